// Stand-in for Minecraft's BiomeSource.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;

import java.util.Set;

public abstract class BiomeSource {
	public abstract Set<Holder<Biome>> m_207840_();
}
