/*
 * Liquid block for the dark fluid that also runs a procedure on every entity it touches. The tests
 * show the outcome: a living entity in a server level gets MobEffects.f_216964_ for 60 ticks at
 * amplifier 1, while client levels and non-living entities are left alone.
 */
package net.mcreator.confusingmodonforge.block;

import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModFluids;
import net.mcreator.confusingmodonforge.procedures.DarkFluidShengWuWanJiaPengZhuangGaiFangKuaiShiProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class DarkFluidBlock extends LiquidBlock {
	public DarkFluidBlock() {
		// The fluid is handed over as a supplier, so it is looked up in the fluids register only
		// when the liquid block needs it.
		super(() -> ConfusingModOnForgeModFluids.DARK_FLUID.get(), BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(100f));
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		super.m_7892_(blockstate, world, pos, entity);
		// Runs after super, so the liquid's own handling comes first, and the procedure decides
		// which entities it affects.
		DarkFluidShengWuWanJiaPengZhuangGaiFangKuaiShiProcedure.execute(entity);
	}
}
