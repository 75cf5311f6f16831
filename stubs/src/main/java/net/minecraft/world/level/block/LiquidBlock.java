// Stand-in for Minecraft's LiquidBlock, in Forge's form that takes its fluid from a supplier.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.FlowingFluid;

import java.util.function.Supplier;

public class LiquidBlock extends Block {
	public LiquidBlock(Supplier<? extends FlowingFluid> fluid, BlockBehaviour.Properties properties) {
		// Fluid dropped here; Forge keeps it.
		super(properties);
	}
}
