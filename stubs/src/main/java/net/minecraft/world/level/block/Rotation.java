// Stand-in for Minecraft's Rotation: each value turns a quarter more clockwise than the one before.
package net.minecraft.world.level.block;

public enum Rotation {
	NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

	public Rotation m_55952_(Rotation rotation) {
		return values()[(ordinal() + rotation.ordinal()) % 4];
	}
}
