/*
 * Fluid type for the dark fluid, built from Forge's default type properties.
 */
package net.mcreator.confusingmodonforge.fluid.types;

import net.minecraftforge.fluids.FluidType;

public class DarkFluidFluidType extends FluidType {
	public DarkFluidFluidType() {
		super(FluidType.Properties.create());
	}
}
