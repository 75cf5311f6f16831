/*
 * Bucket item tied to ConfusingModOnForgeModFluids.DARK_FLUID, built with Items.f_42446_ passed to
 * m_41495_ and 1 passed to m_41487_.
 */
package net.mcreator.confusingmodonforge.item;

import javax.annotation.Nullable;

import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModFluids;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fluids.capability.wrappers.FluidBucketWrapper;

public class DarkFluidItem extends BucketItem {
	public DarkFluidItem() {
		super(ConfusingModOnForgeModFluids.DARK_FLUID, new Item.Properties().m_41495_(Items.f_42446_).m_41487_(1));
	}

	/**
	 * Each stack gets its own FluidBucketWrapper, so Forge fluid-handler lookups on that stack act
	 * on that stack's bucket contents.
	 */
	public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable CompoundTag nbt) {
		return new FluidBucketWrapper(stack);
	}
}
