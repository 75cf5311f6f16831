/*
 * Holds the one property set that ties the dark fluid's type, its still and flowing forms, the
 * bucket item and the liquid block together, and the two fluid forms built from it. Every link is
 * a supplier into the mod's registers, so nothing is looked up while the static field is
 * initialised.
 */
package net.mcreator.confusingmodonforge.fluid;

import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModBlocks;
import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModFluidTypes;
import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModFluids;
import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public class DarkFluidFluid {
	/**
	 * The block supplier is cast to LiquidBlock, so the block registered as dark_fluid must be a
	 * LiquidBlock, such as DarkFluidBlock.
	 */
	public static final ForgeFlowingFluid.Properties PROPERTIES = new ForgeFlowingFluid.Properties(() -> ConfusingModOnForgeModFluidTypes.DARK_FLUID_TYPE.get(), () -> ConfusingModOnForgeModFluids.DARK_FLUID.get(),
			() -> ConfusingModOnForgeModFluids.FLOWING_DARK_FLUID.get()).bucket(() -> ConfusingModOnForgeModItems.DARK_FLUID_BUCKET.get()).block(() -> (LiquidBlock) ConfusingModOnForgeModBlocks.DARK_FLUID.get());

	/**
	 * Both forms share PROPERTIES, so one change there affects the source and the flowing fluid
	 * alike.
	 */
	public static class Source extends ForgeFlowingFluid.Source {
		public Source() {
			super(PROPERTIES);
		}
	}

	/**
	 * DarkFluidTest expects this form, under flowing_dark_fluid, to use the same translucent
	 * render layer as the source.
	 */
	public static class Flowing extends ForgeFlowingFluid.Flowing {
		public Flowing() {
			super(PROPERTIES);
		}
	}
}
