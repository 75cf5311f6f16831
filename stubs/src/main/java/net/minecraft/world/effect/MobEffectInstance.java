// Stand-in for Minecraft's MobEffectInstance: an effect for a time at an amplifier; a hidden one shows no icon.
package net.minecraft.world.effect;

public record MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
}
