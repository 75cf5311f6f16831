/*
 * Registers LowSANMobEffect under the id "low_san". The LOW_SAN handle is read by the potion
 * register when it builds its potion.
 */
package net.mcreator.confusingmodonforge.init;

import net.mcreator.confusingmodonforge.potion.LowSANMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ConfusingModOnForgeModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "confusing_mod_on_forge");

	public static final RegistryObject<MobEffect> LOW_SAN = REGISTRY.register("low_san", () -> new LowSANMobEffect());
}
