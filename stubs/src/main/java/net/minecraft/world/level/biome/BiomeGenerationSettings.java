// Stand-in for Minecraft's BiomeGenerationSettings: the placed feature ids of each generation step.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceLocation;

import java.util.List;

public class BiomeGenerationSettings {
	private final List<List<ResourceLocation>> features;

	public BiomeGenerationSettings(List<List<ResourceLocation>> features) {
		this.features = features;
	}

	public List<List<ResourceLocation>> m_47818_() {
		return features;
	}
}
