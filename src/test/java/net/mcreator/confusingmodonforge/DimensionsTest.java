/*
 * Tests the mod's dimensions on a freshly started server per test: the dark_land item placing its
 * portal, the portal's round trip between the overworld and dark_land, and the client-side effects
 * registered for icy_land. The item and the dimension share the DARK_LAND id, which is why one
 * constant serves both lookups.
 */
package net.mcreator.confusingmodonforge;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DimensionsTest {
	private static final ResourceLocation DARK_LAND = new ResourceLocation("confusing_mod_on_forge", "dark_land");
	private MinecraftServer server;
	private ServerLevel overworld;

	/**
	 * A new server per test, so blocks placed in one test cannot block placement in the next.
	 */
	@BeforeEach
	void startServer() throws Exception {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		server.start();
		overworld = server.m_129880_(Level.f_46428_);
	}

	@Test
	void dimensionItemPlacesItsPortalOnlyWhereTheSpotIsEmpty() {
		// Clicking the top face of ground targets above, which lies at Level.GROUND.
		BlockPos ground = new BlockPos(0, Level.GROUND - 1, 0), above = new BlockPos(0, Level.GROUND, 0);
		UseOnContext onTop = new UseOnContext(overworld, ground, Direction.UP);
		assertEquals(InteractionResult.SUCCESS, ForgeRegistries.ITEMS.get(DARK_LAND).m_6225_(onTop));
		assertSame(ForgeRegistries.BLOCKS.get(new ResourceLocation("confusing_mod_on_forge", "dark_land_portal")), overworld.m_8055_(above).m_60734_());
		// Filling the target with f_50069_ makes the second use hit an occupied spot.
		overworld.m_7731_(above, Blocks.f_50069_.m_49966_(), 3);
		assertEquals(InteractionResult.FAIL, ForgeRegistries.ITEMS.get(DARK_LAND).m_6225_(onTop));
		// The failed use must leave the existing block in place, not overwrite it.
		assertSame(Blocks.f_50069_, overworld.m_8055_(above).m_60734_());
	}

	@Test
	void portalSendsAnEntityToItsDimensionAndBack() {
		Block portal = ForgeRegistries.BLOCKS.get(new ResourceLocation("confusing_mod_on_forge", "dark_land_portal"));
		ServerLevel darkLand = server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, DARK_LAND));
		Entity entity = new Entity(overworld);
		// From the overworld the key differs from dark_land, so the entity goes there; the second
		// touch from dark_land sends it back, and the position plays no part.
		portal.m_7892_(portal.m_49966_(), overworld, new BlockPos(0, 64, 0), entity);
		assertSame(darkLand, entity.m_9236_());
		portal.m_7892_(portal.m_49966_(), darkLand, new BlockPos(0, 64, 0), entity);
		assertSame(overworld, entity.m_9236_());
	}

	@Test
	void icyLandHasThickFogAndNoSkyOnTheClient() {
		// Follows the icy_land stem to its dimension type and reads the effects id stored there.
		ResourceLocation effectsId = server.m_206579_().<LevelStem>m_175515_(Registries.f_256862_).get(new ResourceLocation("confusing_mod_on_forge", "icy_land")).f_63975_().m_203334_().effectsLocation();
		DimensionSpecialEffects effects = DimensionSpecialEffects.EFFECTS.get(effectsId);
		assertEquals(new ResourceLocation("confusing_mod_on_forge", "icy_land"), effectsId);
		assertEquals(DimensionSpecialEffects.SkyType.NONE, effects.getSkyType());
		// m_5781_ must return true both at the origin and at (-1234, 5678).
		assertTrue(effects.m_5781_(0, 0) && effects.m_5781_(-1234, 5678));
	}
}
