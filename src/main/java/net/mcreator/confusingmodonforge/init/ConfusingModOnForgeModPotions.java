/*
 * Registers one potion, "low_sa_ned", that applies three effect instances at once: the mod's
 * LOW_SAN effect and two vanilla effects.
 */
package net.mcreator.confusingmodonforge.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ConfusingModOnForgeModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "confusing_mod_on_forge");
	/**
	 * Durations are in ticks, at 20 per second: 3600 is 180 s, 1000 is 50 s and 1200 is 60 s.
	 * Amplifier 0 is level I. The last flag hides the particles of the third effect only.
	 * LOW_SAN.get() sits inside the supplier, so it resolves when the potion is built, not when
	 * this class loads.
	 */
	public static final RegistryObject<Potion> LOW_SA_NED = REGISTRY.register("low_sa_ned",
			() -> new Potion(new MobEffectInstance(ConfusingModOnForgeModMobEffects.LOW_SAN.get(), 3600, 0, false, true), new MobEffectInstance(MobEffects.f_19613_, 1000, 0, false, true),
					new MobEffectInstance(MobEffects.f_216964_, 1200, 0, false, false)));
}
