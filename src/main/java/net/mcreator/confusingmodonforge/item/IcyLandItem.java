/*
 * Item that, used on a block face, places an icy_land portal beside that face when the spot passes
 * m_46859_, and otherwise returns FAIL with the world unchanged.
 */
package net.mcreator.confusingmodonforge.item;

import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class IcyLandItem extends Item {
	public IcyLandItem() {
		super(new Item.Properties().m_41487_(1));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level world = context.m_43725_();
		// The target is the clicked block moved one step toward the clicked face; for the east
		// face of (5, 70, 5) that gives (6, 70, 5).
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		if (!world.m_46859_(pos))
			return InteractionResult.FAIL;
		// The held stack stays as it is, so one item can place any number of portals.
		world.m_7731_(pos, ConfusingModOnForgeModBlocks.ICY_LAND_PORTAL.get().m_49966_(), 3);
		return InteractionResult.SUCCESS;
	}
}
