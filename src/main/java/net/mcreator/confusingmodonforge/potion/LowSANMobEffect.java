/*
 * Harmful mob effect with no behaviour beyond its category and colour value.
 */
package net.mcreator.confusingmodonforge.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class LowSANMobEffect extends MobEffect {
	public LowSANMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421773);
	}
}
