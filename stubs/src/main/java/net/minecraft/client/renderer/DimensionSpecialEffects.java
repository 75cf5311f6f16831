// Stand-in for Minecraft's DimensionSpecialEffects: a dimension's sky and fog, registered by effects id.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

import java.util.HashMap;
import java.util.Map;

public abstract class DimensionSpecialEffects {
	public static final Map<ResourceLocation, DimensionSpecialEffects> EFFECTS = new HashMap<>();
	private final SkyType skyType;

	/**
	 * Keeps only the sky type, while Minecraft stores the other four arguments too.
	 */
	public DimensionSpecialEffects(float cloudLevel, boolean hasGround, SkyType skyType, boolean forceBrightLightmap, boolean constantAmbientLight) {
		this.skyType = skyType;
	}

	public abstract Vec3 m_5927_(Vec3 color, float sunHeight);

	public abstract boolean m_5781_(int x, int y);

	public SkyType getSkyType() {
		return skyType;
	}

	public enum SkyType {
		NONE, NORMAL, END
	}
}
