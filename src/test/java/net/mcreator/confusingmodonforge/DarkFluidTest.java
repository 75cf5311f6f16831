/*
 * Tests the dark fluid and its potion with the mod loaded once for the class: the touch helper
 * calls the fluid block's m_7892_ directly, so no fluid has to be placed in the world. The other
 * checks cover which entities get an effect, the bucket's fluid and remainder, the render layer of
 * both fluid forms, and the potion's effect list.
 */
package net.mcreator.confusingmodonforge;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

class DarkFluidTest {
	/**
	 * Runs once for the class, so every test shares the same registries.
	 */
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	private static ResourceLocation id(String path) {
		return new ResourceLocation("confusing_mod_on_forge", path);
	}

	private static void touch(Level level, Entity entity) {
		Block fluid = ForgeRegistries.BLOCKS.get(id("dark_fluid"));
		// The block is never placed at this position; the call only simulates an entity touching
		// it there.
		fluid.m_7892_(fluid.m_49966_(), level, new BlockPos(0, 64, 0), entity);
	}

	@Test
	void livingEntityInTheFluidOnAServerGetsDarkness() throws Exception {
		MinecraftServer server = new MinecraftServer();
		server.start();
		LivingEntity entity = new LivingEntity(server.m_129880_(Level.f_46428_));
		touch(entity.m_9236_(), entity);
		// MobEffectInstance equality compares duration 60, amplifier 1 and both flags, so changing
		// any of them in the procedure breaks this test.
		assertEquals(new MobEffectInstance(MobEffects.f_216964_, 60, 1, false, true), entity.getEffect(MobEffects.f_216964_));
	}

	@Test
	void clientLevelOrNonLivingEntityGetsNothing() throws Exception {
		// Built as a client-side level, so the procedure must leave the entity untouched here.
		Level client = new Level(Level.f_46428_, true);
		LivingEntity entity = new LivingEntity(client);
		touch(client, entity);
		assertNull(entity.getEffect(MobEffects.f_216964_));
		MinecraftServer server = new MinecraftServer();
		server.start();
		// A plain Entity passes only if the procedure checks the entity's type before adding
		// effects.
		assertDoesNotThrow(() -> touch(server.m_129880_(Level.f_46428_), new Entity(server.m_129880_(Level.f_46428_))));
	}

	@Test
	void bucketHoldsTheSourceAndLeavesABucket() {
		BucketItem bucket = (BucketItem) ForgeRegistries.ITEMS.get(id("dark_fluid_bucket"));
		assertSame(ForgeRegistries.FLUIDS.get(id("dark_fluid")), bucket.getFluid());
		// The crafting remainder must be the very item Items.f_42446_, not just an equal stack.
		assertSame(Items.f_42446_, bucket.getCraftingRemainingItem());
	}

	@Test
	void clientSetupMakesBothFluidFormsTranslucent() {
		// Both fluid forms must map to the same layer object, the one RenderType.m_110466_
		// returns.
		assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.getRenderLayer(ForgeRegistries.FLUIDS.get(id("dark_fluid"))));
		assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.getRenderLayer(ForgeRegistries.FLUIDS.get(id("flowing_dark_fluid"))));
	}

	@Test
	void lowSaNedPotionGivesItsThreeEffects() {
		MobEffect lowSan = ForgeRegistries.MOB_EFFECTS.get(id("low_san"));
		// List equality is positional, so the potion must list low_san for 3600 ticks first, then
		// f_19613_ for 1000, then f_216964_ for 1200 with its last flag false.
		assertEquals(List.of(new MobEffectInstance(lowSan, 3600, 0, false, true), new MobEffectInstance(MobEffects.f_19613_, 1000, 0, false, true),
				new MobEffectInstance(MobEffects.f_216964_, 1200, 0, false, false)), ForgeRegistries.POTIONS.get(id("low_sa_ned")).getEffects());
	}
}
