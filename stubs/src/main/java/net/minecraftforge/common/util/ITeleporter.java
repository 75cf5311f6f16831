// Stand-in for Forge's ITeleporter: how an entity is placed in another level.
package net.minecraftforge.common.util;

public interface ITeleporter {
}
