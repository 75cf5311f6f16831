// Stand-in for Minecraft's NoiseGeneratorSettings: only its surface rule. An interface, so that the host can apply mixins with a proxy.
package net.minecraft.world.level.levelgen;

public interface NoiseGeneratorSettings {
	SurfaceRules.RuleSource surfaceRule();
}
