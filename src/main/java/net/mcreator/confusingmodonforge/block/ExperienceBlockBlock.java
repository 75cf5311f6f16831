/*
 * Plain block with no behaviour of its own beyond the properties passed to Block.
 */
package net.mcreator.confusingmodonforge.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ExperienceBlockBlock extends Block {
	public ExperienceBlockBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60978_(1f));
	}
}
