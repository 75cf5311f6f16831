// Stand-in for Minecraft's Blocks: air, the ground, and the vanilla blocks the mod names, each a distinct block; the ones the tree decorators hang turn when rotated.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Blocks {
	public static final Block f_50016_ = block();
	public static final Block f_50069_ = block();
	public static final Block f_50195_ = block();
	public static final Block f_152549_ = block();
	public static final Block f_49994_ = block();
	public static final Block f_50440_ = block();
	public static final Block f_50493_ = block();
	public static final Block f_220857_ = block();
	public static final Block f_220855_ = block();
	public static final Block f_50301_ = block();
	public static final Block f_50191_ = turning();
	public static final Block f_220856_ = turning();
	public static final Block f_220833_ = turning();

	private static Block block() {
		return new Block(BlockBehaviour.Properties.m_284310_());
	}

	private static Block turning() {
		return new Block(BlockBehaviour.Properties.m_284310_()) {
			@Override
			public BlockState m_6843_(BlockState state, Rotation rotation) {
				return new BlockState(this, state.rotation().m_55952_(rotation));
			}
		};
	}
}
