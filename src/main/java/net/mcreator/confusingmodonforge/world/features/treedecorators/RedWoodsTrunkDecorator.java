/*
 * Decorates a tree by setting single oriented Blocks.f_220833_ blocks beside each position from
 * context.m_226068_(), with no downward column. Each of the four sides needs its own positive
 * m_188503_(3) draw and a passing m_226059_ check, and oriented turns the default state to match
 * the side. registerTreeDecorator adds DECORATOR_TYPE, which is built from CODEC, to Forge's tree
 * decorator registry on the mod bus.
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
public class RedWoodsTrunkDecorator extends TrunkVineDecorator {
	/**
	 * Codec.unit stores no fields and decodes through the implicit no-argument constructor. Keep
	 * it above DECORATOR_TYPE, because static fields initialize in textual order.
	 */
	public static Codec<RedWoodsTrunkDecorator> CODEC = Codec.unit(RedWoodsTrunkDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		// The consumer runs only when the event is for the tree decorator type registry.
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerhelper -> {
			registerhelper.register("red_woods_tree_trunk_decorator", DECORATOR_TYPE);
		});
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		// Returns the same instance that registerTreeDecorator registers, so every decorator
		// reports the type whose CODEC rebuilds it.
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(Context context) {
		context.m_226068_().forEach(blockpos -> {
			// The draw happens before m_226059_ is checked, so each side uses one draw even when
			// nothing is placed. Reordering shifts which draw later sides receive.
			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos pos = blockpos.m_122024_();
				if (context.m_226059_(pos)) {
					// The facing passed here is the one the leave decorator pairs with the same
					// offset call: the side facing back toward the log. Keep each side's offset and
					// facing together when editing.
					context.m_226061_(pos, oriented(Blocks.f_220833_.m_49966_(), Direction.EAST));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos pos = blockpos.m_122029_();
				if (context.m_226059_(pos)) {
					context.m_226061_(pos, oriented(Blocks.f_220833_.m_49966_(), Direction.WEST));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos pos = blockpos.m_122012_();
				if (context.m_226059_(pos)) {
					context.m_226061_(pos, oriented(Blocks.f_220833_.m_49966_(), Direction.SOUTH));
				}
			}

			if (context.m_226067_().m_188503_(3) > 0) {
				BlockPos pos = blockpos.m_122019_();
				if (context.m_226059_(pos)) {
					context.m_226061_(pos, oriented(Blocks.f_220833_.m_49966_(), Direction.NORTH));
				}
			}

		});
	}

	/**
	 * NORTH, UP and DOWN hit default and keep the unrotated state, and only SOUTH, EAST and WEST
	 * rotate it.
	 */
	private static BlockState oriented(BlockState blockState, Direction facing) {
		return switch (facing) {
			case SOUTH -> blockState.m_60734_().m_6843_(blockState, Rotation.CLOCKWISE_180);
			case EAST -> blockState.m_60734_().m_6843_(blockState, Rotation.CLOCKWISE_90);
			case WEST -> blockState.m_60734_().m_6843_(blockState, Rotation.COUNTERCLOCKWISE_90);
			default -> blockState;
		};
	}

}
