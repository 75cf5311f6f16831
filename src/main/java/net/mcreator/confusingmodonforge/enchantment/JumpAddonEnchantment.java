/*
 * An enchantment for either hand that applies only to items matching one fixed vanilla item,
 * through its own EnchantmentCategory. The two level-based overrides grow by 10 per level: at
 * level 1 they return 11 and 16, and at level 2 they return 21 and 26.
 */
package net.mcreator.confusingmodonforge.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class JumpAddonEnchantment extends Enchantment {
	/**
	 * Each check wraps the candidate item in a fresh ItemStack and tests it against a single-item
	 * Ingredient, so only that one item qualifies.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("confusing_mod_on_forge_jump_addon",
			item -> Ingredient.m_43927_(new ItemStack(Items.f_42740_)).test(new ItemStack(item)));

	public JumpAddonEnchantment() {
		super(Enchantment.Rarity.COMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND, EquipmentSlot.OFFHAND});
	}

	@Override
	public int m_6183_(int level) {
		return 1 + level * 10;
	}

	@Override
	public int m_6175_(int level) {
		return 6 + level * 10;
	}

	@Override
	public int m_6586_() {
		return 255;
	}
}
