/*
 * Registers a "crtp" command that takes two double arguments, minnum and then maxnum, and hands
 * each run to DoRTPProcedure along with the level, the command context and an entity. When the
 * source has no entity and its level is a ServerLevel, a fake player is used in its place, so the
 * procedure gets a non-null entity in that case.
 */
package net.mcreator.confusingmodonforge.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.confusingmodonforge.procedures.DoRTPProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RtpCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The executes handler hangs off the maxnum node, so the command runs only when both
		// numbers are given. doubleArg() sets no bounds, so any double passes, including a minnum
		// larger than maxnum.
		event.getDispatcher().register((Commands.m_82127_("crtp").then(Commands.m_82129_("minnum", DoubleArgumentType.doubleArg())
				.then(Commands.m_82129_("maxnum", DoubleArgumentType.doubleArg()).executes(arguments -> {
					Level world = arguments.getSource().getUnsidedLevel();
					double x = arguments.getSource().m_81371_().m_7096_();
					double y = arguments.getSource().m_81371_().m_7098_();
					double z = arguments.getSource().m_81371_().m_7094_();
					Entity entity = arguments.getSource().m_81373_();
					if (entity == null && world instanceof ServerLevel _servLevel)
						entity = FakePlayerFactory.getMinecraft(_servLevel);
					Direction direction = Direction.DOWN;
					if (entity != null)
						direction = entity.m_6350_();
					// The procedure receives the whole context rather than the two parsed numbers.
					DoRTPProcedure.execute(world, arguments, entity);
					// Brigadier treats this int as the command's result count, and every run
					// returns 0.
					return 0;
				})))));
	}
}
