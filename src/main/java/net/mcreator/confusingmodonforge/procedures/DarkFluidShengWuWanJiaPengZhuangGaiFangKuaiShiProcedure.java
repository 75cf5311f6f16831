/*
 * Gives a living entity a 60-tick, amplifier-1 instance of MobEffects.f_216964_ unless
 * m_9236_().m_5776_() is true; null and non-living entities are ignored.
 */
package net.mcreator.confusingmodonforge.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DarkFluidShengWuWanJiaPengZhuangGaiFangKuaiShiProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 1, false, true));
	}
}
