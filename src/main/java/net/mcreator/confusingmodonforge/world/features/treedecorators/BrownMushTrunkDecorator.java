/*
 * Tree decorator that puts single Blocks.f_50191_ states beside the positions in
 * context.m_226068_(). Each position gets four independent m_188503_(3) rolls, one per offset from
 * m_122024_, m_122029_, m_122012_ and m_122019_. A result above 0 whose target passes m_226059_
 * places one block, turned by oriented() toward the paired Direction, with no column below it.
 * registerTreeDecorator adds DECORATOR_TYPE to the tree decorator registry under
 * brown_mush_tree_trunk_decorator.
 */
package net.mcreator.confusingmodonforge.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TrunkVineDecorator;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BrownMushTrunkDecorator extends TrunkVineDecorator {
	/**
	 * Codec.unit reads nothing, so each decode builds the decorator through its implicit
	 * no-argument constructor.
	 */
	public static Codec<BrownMushTrunkDecorator> CODEC = Codec.unit(BrownMushTrunkDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(BrownMushTrunkDecorator.CODEC);
	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		// Forge calls this lambda only for the tree decorator registry's event.
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper -> {
			registerHelper.register("brown_mush_tree_trunk_decorator", DECORATOR_TYPE);
		});
	}

	/**
	 * Hands back the DECORATOR_TYPE that wraps CODEC, which is the entry registered above.
	 */
	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}


	@Override
	public void m_214187_(TreeDecorator.Context context) {
		context.m_226068_().forEach(blockpos -> {
			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos pos = blockpos.m_122024_();
				if (context.m_226059_(pos)) {
					context.m_226061_(pos, oriented(Blocks.f_50191_.m_49966_(), Direction.EAST));
				}
			}
			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos pos = blockpos.m_122029_();
				if (context.m_226059_(pos)) {
					context.m_226061_(pos, oriented(Blocks.f_50191_.m_49966_(), Direction.WEST));
				}
			}
			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos pos = blockpos.m_122012_();
				if (context.m_226059_(pos)) {
					context.m_226061_(pos, oriented(Blocks.f_50191_.m_49966_(), Direction.SOUTH));
				}
			}
			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos pos = blockpos.m_122019_();
				if (context.m_226059_(pos)) {
					context.m_226061_(pos, oriented(Blocks.f_50191_.m_49966_(), Direction.NORTH));
				}
			}
		});
	}

	private static BlockState oriented(BlockState blockstate, Direction direction) {
		BlockState state = blockstate;
		switch (direction) {
			case SOUTH:
				state = blockstate.m_60734_().m_6843_(blockstate, Rotation.CLOCKWISE_180);
				break;
			case EAST:
				state = blockstate.m_60734_().m_6843_(blockstate, Rotation.CLOCKWISE_90);
				break;
			case WEST:
				state = blockstate.m_60734_().m_6843_(blockstate, Rotation.COUNTERCLOCKWISE_90);
				break;
			// NORTH falls through to the unrotated default state.
			default:
		}
		return state;
	}
}
