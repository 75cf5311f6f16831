/*
 * Creates the mod's block DeferredRegister and five block entries. Each constructor reference runs
 * only when the register fires, so calling get() on these RegistryObjects before block
 * registration has no value to return.
 */
package net.mcreator.confusingmodonforge.init;

import net.mcreator.confusingmodonforge.block.ConfusingWorldPortalBlock;
import net.mcreator.confusingmodonforge.block.DarkFluidBlock;
import net.mcreator.confusingmodonforge.block.DarkLandPortalBlock;
import net.mcreator.confusingmodonforge.block.ExperienceBlockBlock;
import net.mcreator.confusingmodonforge.block.IcyLandPortalBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ConfusingModOnForgeModBlocks {
	/**
	 * Every entry below gets an id of the form confusing_mod_on_forge:<name>.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "confusing_mod_on_forge");
	public static final RegistryObject<Block> EXPERIENCE_BLOCK = REGISTRY.register("experience_block", ExperienceBlockBlock::new);
	/**
	 * The id "dark_fluid" is also used in the fluid and fluid-type registers; ids only need to be
	 * unique within one registry, so these do not clash.
	 */
	public static final RegistryObject<Block> DARK_FLUID = REGISTRY.register("dark_fluid", DarkFluidBlock::new);
	public static final RegistryObject<Block> DARK_LAND_PORTAL = REGISTRY.register("dark_land_portal", DarkLandPortalBlock::new);
	public static final RegistryObject<Block> CONFUSING_WORLD_PORTAL = REGISTRY.register("confusing_world_portal", ConfusingWorldPortalBlock::new);
	public static final RegistryObject<Block> ICY_LAND_PORTAL = REGISTRY.register("icy_land_portal", IcyLandPortalBlock::new);
}
