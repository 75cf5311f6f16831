// Stand-in for Minecraft's BlockState: a block in one state, turned by a rotation from its default.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Rotation;

public record BlockState(Block block, Rotation rotation) {
	public BlockState(Block block) {
		this(block, Rotation.NONE);
	}

	public Block m_60734_() {
		return block;
	}
}
