/*
 * Declares the enchantment DeferredRegister and registers JumpAddonEnchantment as "jump_addon".
 * Other code reaches it through JUMP_ADDON once registration has run.
 */
package net.mcreator.confusingmodonforge.init;

import net.mcreator.confusingmodonforge.enchantment.JumpAddonEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ConfusingModOnForgeModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "confusing_mod_on_forge");
	public static final RegistryObject<Enchantment> JUMP_ADDON = REGISTRY.register("jump_addon", JumpAddonEnchantment::new);
}
