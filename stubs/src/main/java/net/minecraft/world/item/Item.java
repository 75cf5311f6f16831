// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;

public class Item {
	private final Item craftingRemainingItem;

	public Item(Properties properties) {
		this.craftingRemainingItem = properties.craftingRemainingItem;
	}

	public InteractionResult m_6225_(UseOnContext context) {
		return InteractionResult.PASS;
	}

	public Item getCraftingRemainingItem() {
		return craftingRemainingItem;
	}

	public static class Properties {
		private Item craftingRemainingItem;

		public Properties m_41495_(Item item) {
			this.craftingRemainingItem = item;
			return this;
		}

		/**
		 * Ignores the size; Minecraft keeps it as the maximum stack size.
		 */
		public Properties m_41487_(int maxStackSize) {
			return this;
		}
	}
}
