/*
 * Declares the mod's item register and its four items; each constant is a handle that resolves
 * only after the register, attached to the mod event bus by the mod constructor, has run. The
 * three dimension items each place their matching portal block, and the bucket is the item the
 * dark fluid's properties name.
 */
package net.mcreator.confusingmodonforge.init;

import net.mcreator.confusingmodonforge.item.ConfusingWorldItem;
import net.mcreator.confusingmodonforge.item.DarkFluidItem;
import net.mcreator.confusingmodonforge.item.DarkLandItem;
import net.mcreator.confusingmodonforge.item.IcyLandItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ConfusingModOnForgeModItems {
	/**
	 * The namespace given here prefixes every item id, and the tests look items up under it.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "confusing_mod_on_forge");
	/**
	 * Each factory lambda runs during registration and not when this class loads, so a new item is
	 * built then.
	 */
	public static final RegistryObject<Item> DARK_FLUID_BUCKET = REGISTRY.register("dark_fluid_bucket", () -> new DarkFluidItem());
	public static final RegistryObject<Item> DARK_LAND = REGISTRY.register("dark_land", () -> new DarkLandItem());
	public static final RegistryObject<Item> CONFUSING_WORLD = REGISTRY.register("confusing_world", () -> new ConfusingWorldItem());
	public static final RegistryObject<Item> ICY_LAND = REGISTRY.register("icy_land", () -> new IcyLandItem());
}
