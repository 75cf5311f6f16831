/*
 * Command handler that moves an entity to a random X and Z, then puts it at the
 * MOTION_BLOCKING_NO_LEAVES heightmap value for that column. Each coordinate gets a random sign
 * and a magnitude drawn between the absolute values of the minnum and maxnum arguments. Every draw
 * calls RandomSource.m_216327_() anew.
 */
package net.mcreator.confusingmodonforge.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class DoRTPProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double choosedx = 0;
		double choosedz = 0;
		// The sign factor is (x - 0.5) * 2 for x from m_216271_(…, 0, 1): 0 gives -1 and 1 gives
		// +1. The bounds are ordered by absolute value and truncated to int, so minnum 500.7 and
		// maxnum -200 give 200 as the lower bound and 500 as the upper.
		choosedx = (1 * Mth.m_216271_(RandomSource.m_216327_(), 0, 1) - 0.5) * 2
				* Mth.m_216271_(RandomSource.m_216327_(),
						(int) (Math.abs(DoubleArgumentType.getDouble(arguments, "minnum")) <= Math.abs(DoubleArgumentType.getDouble(arguments, "maxnum"))
								? Math.abs(DoubleArgumentType.getDouble(arguments, "minnum"))
								: Math.abs(DoubleArgumentType.getDouble(arguments, "maxnum"))),
						(int) (Math.abs(DoubleArgumentType.getDouble(arguments, "minnum")) >= Math.abs(DoubleArgumentType.getDouble(arguments, "maxnum"))
								? Math.abs(DoubleArgumentType.getDouble(arguments, "minnum"))
								: Math.abs(DoubleArgumentType.getDouble(arguments, "maxnum"))));
		choosedz = (1 * Mth.m_216271_(RandomSource.m_216327_(), 0, 1) - 0.5) * 2
				* Mth.m_216271_(RandomSource.m_216327_(),
						(int) (Math.abs(DoubleArgumentType.getDouble(arguments, "minnum")) <= Math.abs(DoubleArgumentType.getDouble(arguments, "maxnum"))
								? Math.abs(DoubleArgumentType.getDouble(arguments, "minnum"))
								: Math.abs(DoubleArgumentType.getDouble(arguments, "maxnum"))),
						(int) (Math.abs(DoubleArgumentType.getDouble(arguments, "minnum")) >= Math.abs(DoubleArgumentType.getDouble(arguments, "maxnum"))
								? Math.abs(DoubleArgumentType.getDouble(arguments, "minnum"))
								: Math.abs(DoubleArgumentType.getDouble(arguments, "maxnum"))));
		{
			Entity _ent = entity;
			// Both coordinates are whole numbers here, so the int casts for the heightmap lookup
			// lose nothing.
			_ent.m_6021_(choosedx, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) choosedx, (int) choosedz), choosedz);
			// Server players also get the f_8906_.m_9774_ call with the same target and their own
			// m_146908_ and m_146909_ values.
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.f_8906_.m_9774_(choosedx, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) choosedx, (int) choosedz), choosedz,
						_ent.m_146908_(), _ent.m_146909_());
		}
	}
}
