/*
 * Tree decorator that hangs columns of Blocks.f_220856_ beside the positions in
 * context.m_226069_(). Each position gets four independent rolls, one per offset from m_122024_,
 * m_122029_, m_122012_ and m_122019_. A roll below 0.25F whose target passes m_226059_ starts a
 * column there, turned by oriented() toward the paired Direction. registerTreeDecorator adds
 * DECORATOR_TYPE to the tree decorator registry under dark_ruins_tree_leave_decorator when
 * RegisterEvent fires on the mod bus.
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
public class DarkRuinsLeaveDecorator extends LeaveVineDecorator {
	/**
	 * Codec.unit reads no data; each decode calls the no-argument constructor below.
	 */
	public static Codec<LeaveVineDecorator> CODEC = Codec.unit(DarkRuinsLeaveDecorator::new);
	public static TreeDecoratorType<?> DECORATOR_TYPE = new TreeDecoratorType(DarkRuinsLeaveDecorator.CODEC);
	@SubscribeEvent
	public static void registerTreeDecorator(RegisterEvent event) {
		// Forge runs this lambda only for the event fired for the tree decorator registry.
		event.register(ForgeRegistries.Keys.TREE_DECORATOR_TYPES, registerHelper -> {
			registerHelper.register("dark_ruins_tree_leave_decorator", DECORATOR_TYPE);
		});
	}

	public DarkRuinsLeaveDecorator() {
		// m_214187_ below does not read this 0.25f; its rolls compare against their own 0.25F
		// literal.
		super(0.25f);
	}

	/**
	 * Returns the same DECORATOR_TYPE that wraps CODEC and that registerTreeDecorator registers.
	 */
	@Override
	protected TreeDecoratorType<?> m_6663_() {
		return DECORATOR_TYPE;
	}


	@Override
	public void m_214187_(TreeDecorator.Context context) {
		context.m_226069_().forEach(blockpos -> {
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

	private static void addVine(BlockPos pos, Direction direction, TreeDecorator.Context context) {
		context.m_226061_(pos, oriented(Blocks.f_220856_.m_49966_(), direction));
		// With i starting at 4, at most four blocks go below pos, so a column is at most five
		// tall. It stops early at the first lower position that fails m_226059_.
		int i = 4;
		for (BlockPos blockpos = pos.m_7495_(); context.m_226059_(blockpos) && i > 0; blockpos = blockpos.m_7495_()) {
			context.m_226061_(blockpos, oriented(Blocks.f_220856_.m_49966_(), direction));
			--i;
		}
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
			// NORTH and any other direction keep the unrotated default state.
			default:
		}
		return state;
	}
}
