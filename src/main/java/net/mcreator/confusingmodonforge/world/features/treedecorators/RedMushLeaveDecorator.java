/*
 * Decorates a tree by hanging oriented Blocks.f_50191_ columns beside the positions from
 * context.m_226069_(). Each of the four sides gets its own roll against 0.25F and is placed only
 * where m_226059_ passes. addVine places the first block and extends it along the m_7495_ chain,
 * and oriented turns the default state to match the side. registerTreeDecorator adds
 * DECORATOR_TYPE, which is built from CODEC, to Forge's tree decorator registry on the mod bus.
 */
package net.mcreator.confusingmodonforge.world.features.treedecorators;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RedMushLeaveDecorator extends LeaveVineDecorator {
	/**
	 * Codec.unit stores no fields and decodes by calling the constructor. It must stay above
	 * DECORATOR_TYPE, because static fields initialize in textual order and the type is built from
	 * CODEC.
	 */
	public static Codec<LeaveVineDecorator> CODEC = Codec.unit(RedMushLeaveDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(CODEC);

	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerhelper -> {
			registerhelper.register("red_mush_tree_leave_decorator", DECORATOR_TYPE);
		});
	}

	public RedMushLeaveDecorator() {
		// The override of m_214187_ never reads this value and compares against its own literal
		// 0.25F, so change both together.
		super(0.25F);
	}

	@Override
	protected TreeDecoratorType<?> m_6663_() {
		// Returns the same instance that registerTreeDecorator registers, so every decorator
		// reports the type whose CODEC rebuilds it.
		return DECORATOR_TYPE;
	}

	@Override
	public void m_214187_(TreeDecorator.Context context) {
		context.m_226069_().forEach(blockpos -> {
			// Each side draws before m_226059_ is checked, so a draw is used even when nothing is
			// placed. Reordering these checks shifts which draw each later side receives.
			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos pos = blockpos.m_122024_();
				if (context.m_226059_(pos)) {
					addVine(pos, Direction.EAST, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos pos = blockpos.m_122029_();
				if (context.m_226059_(pos)) {
					addVine(pos, Direction.WEST, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos pos = blockpos.m_122012_();
				if (context.m_226059_(pos)) {
					addVine(pos, Direction.SOUTH, context);
				}
			}

			if (context.m_226067_().m_188501_() < 0.25F) {
				BlockPos pos = blockpos.m_122019_();
				if (context.m_226059_(pos)) {
					addVine(pos, Direction.NORTH, context);
				}
			}
		});
	}

	/**
	 * Places the first block at pos facing side, then fills downward with the same oriented
	 * copy of the block.
	 */
	private static void addVine(BlockPos pos, Direction side, TreeDecorator.Context context) {
		// There is no check here: callers have already tested m_226059_(pos).
		context.m_226061_(pos, oriented(Blocks.f_50191_.m_49966_(), side));
		int i = 4;

		// There are at most four extra blocks below pos. The column stops early at the first
		// position where m_226059_ fails, so gaps are never bridged.
		for (BlockPos blockpos = pos.m_7495_(); context.m_226059_(blockpos) && i > 0; --i) {
			// Trace: if two positions below pass and the third fails, the column is three blocks
			// counting pos. Because m_226059_ is tested before i > 0, one extra check runs after
			// the fourth placement.
			context.m_226061_(blockpos, oriented(Blocks.f_50191_.m_49966_(), side));
			blockpos = blockpos.m_7495_();
		}
	}

	/**
	 * NORTH, UP and DOWN hit default and keep the unrotated state, while SOUTH, EAST and WEST are
	 * rotated from it.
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
