/*
 * Tests the crtp command through the server's command dispatcher on a freshly started server. Each
 * line runs as if typed by the given entity standing at (0, 64, 0) in the overworld, and
 * assertInRing then checks where the entity ended up.
 */
package net.mcreator.confusingmodonforge;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class RtpCommandTest {
	private MinecraftServer server;
	private ServerLevel level;
	private ServerPlayer player;

	@BeforeEach
	void startServer() throws Exception {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		server.start();
		level = server.m_129880_(Level.f_46428_);
		player = new ServerPlayer(level);
	}

	private void run(String line, Entity entity) throws CommandSyntaxException {
		// Every command starts from the same fixed position, so results do not depend on where the
		// entity stood.
		server.getDispatcher().execute(line, new CommandSourceStack(level, new Vec3(0, 64, 0), entity));
	}

	/**
	 * x and z are checked separately by absolute value; with min 100 and max 200, x of -150 passes
	 * but z of 30 fails.
	 */
	private void assertInRing(Entity entity, int min, int max) {
		assertTrue(Math.abs(entity.getX()) >= min && Math.abs(entity.getX()) <= max, "x " + entity.getX());
		assertTrue(Math.abs(entity.getZ()) >= min && Math.abs(entity.getZ()) <= max, "z " + entity.getZ());
		// Math.rint equality requires both coordinates to be whole numbers.
		assertEquals(Math.rint(entity.getX()), entity.getX());
		assertEquals(Math.rint(entity.getZ()), entity.getZ());
		// The int casts truncate x and z, which is exact only because they were just shown to be
		// whole; y must equal that column's MOTION_BLOCKING_NO_LEAVES height.
		assertEquals(level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) entity.getX(), (int) entity.getZ()), entity.getY());
	}

	@Test
	void playerLandsOnTheGroundOfAColumnInsideTheBounds() throws Exception {
		// Places Blocks.f_50069_ only where both abs(x) and abs(z) are at least 100, at heights
		// from GROUND to GROUND plus 15 that vary by column. Example: (100, 100) gives
		// floorMod(4800, 16) = 0, while (101, 100) gives floorMod(4831, 16) = 15, so a wrong
		// column would show in y.
		for (int x = -200; x <= 200; x++)
			for (int z = -200; z <= 200; z++)
				if (Math.abs(x) >= 100 && Math.abs(z) >= 100)
					level.m_7731_(new BlockPos(x, Level.GROUND + Math.floorMod(x * 31 + z * 17, 16), z), Blocks.f_50069_.m_49966_(), 3);
		// Repeated 20 times so results that vary between runs are each checked.
		for (int i = 0; i < 20; i++) {
			run("crtp 100 200", player);
			assertInRing(player, 100, 200);
		}
	}

	@Test
	void swappedBoundsKeepTheSameRanges() throws Exception {
		for (int i = 0; i < 20; i++) {
			// Bounds given high first must give the same ring, so the command has to order them
			// itself.
			run("crtp 200 100", player);
			assertInRing(player, 100, 200);
		}
	}

	@Test
	void consoleSourceMovesTheLevelsFakePlayer() throws Exception {
		// A null entity source must make the command move the level's fake player from
		// FakePlayerFactory.
		run("crtp 100 200", null);
		assertInRing(FakePlayerFactory.getMinecraft(level), 100, 200);
	}

	@Test
	void incompleteOrBadlyTypedLinesFailAndMoveNobody() {
		// A missing second bound and non-numeric bounds must both fail at parse time, so the
		// player stays at x 0 and z 0.
		assertThrows(CommandSyntaxException.class, () -> run("crtp 100", player));
		assertThrows(CommandSyntaxException.class, () -> run("crtp a b", player));
		assertEquals(0, player.getX());
		assertEquals(0, player.getZ());
	}
}
