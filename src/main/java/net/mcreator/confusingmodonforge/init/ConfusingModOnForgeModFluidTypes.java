/*
 * Registers DarkFluidFluidType as "dark_fluid" in the Forge fluid-type registry. The lambda builds
 * the instance only when the register fires.
 */
package net.mcreator.confusingmodonforge.init;

import net.mcreator.confusingmodonforge.fluid.types.DarkFluidFluidType;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ConfusingModOnForgeModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES, "confusing_mod_on_forge");
	public static final RegistryObject<FluidType> DARK_FLUID_TYPE = REGISTRY.register("dark_fluid", () -> new DarkFluidFluidType());
}
