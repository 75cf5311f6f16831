/*
 * Mixin that gives every NoiseGeneratorSettings instance a slot for a dimension-type holder and
 * wraps surfaceRule around it. The setter comes from the interface in ConfusingModOnForgeModBiomes
 * and must be called before surfaceRule for adaptSurfaceRule to run; until then the vanilla rule
 * source is returned unchanged.
 */
package net.mcreator.confusingmodonforge.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModBiomes;
import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements ConfusingModOnForgeModBiomes.ConfusingModOnForgeModNoiseGeneratorSettings {

	@Unique
	private Holder<DimensionType> confusing_mod_on_forge_dimensionTypeReference;

	@WrapMethod(method = "surfaceRule")
	public SurfaceRules.RuleSource surfaceRule(Operation<SurfaceRules.RuleSource> original) {
		SurfaceRules.RuleSource retval = original.call();
		if (confusing_mod_on_forge_dimensionTypeReference != null)
			retval = ConfusingModOnForgeModBiomes.adaptSurfaceRule(retval, confusing_mod_on_forge_dimensionTypeReference);
		return retval;
	}

	@Override
	public void setconfusing_mod_on_forgeDimensionTypeReference(Holder<DimensionType> dimensionType) {
		this.confusing_mod_on_forge_dimensionTypeReference = dimensionType;
	}

}
