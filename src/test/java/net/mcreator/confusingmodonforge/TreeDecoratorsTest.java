/*
 * Checks the mod's tree decorator types, a leave and a trunk one per biome name, against the
 * registry fetched once after the mod loads. Each decorator is decoded from an empty JSON object
 * and run by place in a fresh level. place reports the positions that changed in a box below the
 * logs or leaves, and fails if one of them held anything but Blocks.f_50016_. The tests then check
 * positions and facing, and match each tree's feature files to the registered decorators.
 */
package net.mcreator.confusingmodonforge;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TreeDecoratorsTest {
	private static final List<String> BIOMES = List.of("red_mush", "brown_mush", "red_woods", "dark_woods", "dark_ruins");
	private static Registry<TreeDecoratorType<?>> types;

	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
		types = ForgeRegistries.get(ForgeRegistries.Keys.TREE_DECORATOR_TYPES);
	}

	private static TreeDecorator decorator(String name) {
		// A name that was never registered gives null here, so it fails at type.codec() with a
		// NullPointerException rather than an assertion.
		TreeDecoratorType<?> type = types.get(new ResourceLocation("confusing_mod_on_forge", name));
		TreeDecorator decorator = type.codec().decode(new JsonObject());
		assertSame(type, decorator.type(), name);
		return decorator;
	}

	/**
	 * Runs the decorator in a level holding only the given blocks and returns what it placed.
	 */
	private static Map<BlockPos, BlockState> place(TreeDecorator decorator, List<BlockPos> logs, List<BlockPos> leaves, Map<BlockPos, BlockState> blocks) {
		Level level = new Level(Level.f_46428_, false);
		blocks.forEach((pos, state) -> level.m_7731_(pos, state, 3));
		Set<BlockPos> around = new HashSet<>();
		// The box is the 3 by 3 columns around each log, or around each leaf when no logs are
		// given, from six below up to its own height: a leaf at (0, 100, 0) gives y 94 to 100, 63
		// positions.
		for (BlockPos pos : logs.isEmpty() ? leaves : logs)
			for (int dx = -1; dx <= 1; dx++)
				for (int dz = -1; dz <= 1; dz++)
					for (int dy = -6; dy <= 0; dy++)
						around.add(new BlockPos(pos.x() + dx, pos.y() + dy, pos.z() + dz));
		Map<BlockPos, BlockState> before = new HashMap<>();
		around.forEach(pos -> before.put(pos, level.m_8055_(pos)));
		decorator.m_214187_(new TreeDecorator.Context(level, RandomSource.m_216327_(), logs, leaves));
		Map<BlockPos, BlockState> placed = new HashMap<>();
		for (BlockPos pos : around)
			if (!level.m_8055_(pos).equals(before.get(pos))) {
				// Any changed position must have held Blocks.f_50016_, so overwriting a block from
				// the map fails here.
				assertSame(Blocks.f_50016_, before.get(pos).m_60734_(), "replaced a block at " + pos);
				placed.put(pos, level.m_8055_(pos));
			}
		return placed;
	}

	/**
	 * A block hung beside x = z = 0 is turned from its default (facing north) to face back toward it.
	 */
	private static void assertFacesBack(BlockPos pos, BlockState state) {
		// x is tested first, so (-1, y, 0) expects CLOCKWISE_90 and (0, y, -1) expects
		// CLOCKWISE_180, and a diagonal position is judged by x alone.
		Rotation facing = pos.x() < 0 ? Rotation.CLOCKWISE_90 : pos.x() > 0 ? Rotation.COUNTERCLOCKWISE_90 : pos.z() < 0 ? Rotation.CLOCKWISE_180 : Rotation.NONE;
		assertEquals(facing, state.rotation(), "facing of the block at " + pos);
	}

	@Test
	void everyDecoratorTypeIsRegisteredAndIsTheTypeItsDecoratorReports() {
		for (String biome : BIOMES) {
			decorator(biome + "_tree_leave_decorator");
			decorator(biome + "_tree_trunk_decorator");
		}
	}

	@Test
	void leaveDecoratorsHangShortStrandsOnlyIntoAir() {
		// Replacing the obstacle fails in place, so a strand on the leaf's west side can reach
		// down to y = 99 at most.
		BlockPos leaf = new BlockPos(0, 100, 0), obstacle = new BlockPos(-1, 98, 0);
		for (String biome : BIOMES) {
			Map<BlockPos, BlockState> placed = new HashMap<>();
			// Forty runs are merged so that more than one side can turn up.
			for (int run = 0; run < 40; run++)
				placed.putAll(place(decorator(biome + "_tree_leave_decorator"), List.of(), List.of(leaf), Map.of(leaf, Blocks.f_50440_.m_49966_(), obstacle, Blocks.f_50069_.m_49966_())));
			// Since each position must be a side neighbour, this needs strands on an east or west
			// side and on a north or south side.
			assertTrue(placed.keySet().stream().anyMatch(pos -> pos.x() != 0) && placed.keySet().stream().anyMatch(pos -> pos.z() != 0), biome);
			for (BlockPos pos : placed.keySet()) {
				assertEquals(1, Math.abs(pos.x()) + Math.abs(pos.z()), "strand beside the leaf: " + pos);
				assertFacesBack(pos, placed.get(pos));
				// This caps strands at five blocks, though place's box reaches down to 94.
				assertTrue(pos.y() <= 100 && pos.y() >= 96, "strand at most five long: " + pos);
				assertTrue(!(pos.x() == -1 && pos.z() == 0 && pos.y() < 98), "strand past the obstacle: " + pos);
			}
		}
	}

	@Test
	void trunkDecoratorsPlaceOnlyOnAirBesideTheLogs() {
		List<BlockPos> logs = new ArrayList<>();
		Map<BlockPos, BlockState> blocks = new HashMap<>();
		for (int y = 100; y < 104; y++) {
			logs.add(new BlockPos(0, y, 0));
			blocks.put(new BlockPos(0, y, 0), Blocks.f_50493_.m_49966_());
		}
		blocks.put(new BlockPos(1, 101, 0), Blocks.f_50069_.m_49966_());
		for (String biome : BIOMES) {
			// There is one run per biome, in a new level each time, so each decorator must place
			// something at once.
			Map<BlockPos, BlockState> placed = place(decorator(biome + "_tree_trunk_decorator"), logs, List.of(), blocks);
			assertTrue(!placed.isEmpty(), biome);
			for (BlockPos pos : placed.keySet()) {
				assertTrue(Math.abs(pos.x()) + Math.abs(pos.z()) == 1 && pos.y() >= 100 && pos.y() < 104, "beside a log: " + pos);
				assertFacesBack(pos, placed.get(pos));
			}
		}
	}

	@Test
	void eachBiomeTreeCarriesExactlyTheRegisteredDecorators() throws Exception {
		Registry<Biome> biomes = new MinecraftServer().m_206579_().m_175515_(Registries.f_256952_);
		Set<ResourceLocation> used = new HashSet<>();
		for (String biome : BIOMES) {
			ResourceLocation tree = new ResourceLocation("confusing_mod_on_forge", biome + "_tree");
			// The tree id must appear in the biome's feature step at index 9.
			assertTrue(biomes.get(new ResourceLocation("confusing_mod_on_forge", biome)).getGenerationSettings().m_47818_().get(9).contains(tree), biome);
			assertEquals(tree.toString(), json("worldgen/placed_feature/" + biome + "_tree.json").get("feature").getAsString());
			List<ResourceLocation> decorators = new ArrayList<>();
			for (JsonElement decorator : json("worldgen/configured_feature/" + biome + "_tree.json").getAsJsonObject("config").getAsJsonArray("decorators"))
				decorators.add(new ResourceLocation(decorator.getAsJsonObject().get("type").getAsString()));
			assertEquals(List.of(new ResourceLocation("confusing_mod_on_forge", biome + "_tree_leave_decorator"), new ResourceLocation("confusing_mod_on_forge", biome + "_tree_trunk_decorator")), decorators);
			used.addAll(decorators);
		}
		// Set equality means the registry may hold no decorator type that no tree lists, and every
		// listed type must be registered.
		assertEquals(types.keySet(), used);
	}

	private static JsonObject json(String path) throws Exception {
		// A missing file makes getResourceAsStream return null and InputStreamReader throw a
		// NullPointerException, which fails the test there.
		try (Reader reader = new InputStreamReader(TreeDecoratorsTest.class.getResourceAsStream("/data/confusing_mod_on_forge/" + path))) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}
}
