// Stand-in for Minecraft's Blocks: air, the ground, and the vanilla blocks the mod names, each a distinct block.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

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
	public static final Block f_50191_ = block();
	public static final Block f_220856_ = block();
	public static final Block f_220833_ = block();

	private static Block block() {
		return new Block(BlockBehaviour.Properties.m_284310_());
	}
}
