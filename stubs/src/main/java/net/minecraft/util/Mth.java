// Stand-in for Minecraft's Mth.
package net.minecraft.util;

public class Mth {
	/**
	 * A random whole number from min to max, both included.
	 */
	public static int m_216271_(RandomSource random, int min, int max) {
		// A max below min throws here; Minecraft returns min.
		return random.m_188503_(max - min + 1) + min;
	}
}
