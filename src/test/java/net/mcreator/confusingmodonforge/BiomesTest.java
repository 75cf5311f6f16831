/*
 * Checks how starting the server splices the mod's five biomes and their surface rules into
 * overworld and nether generation. Each test loads the mod into a fresh server, reads the level
 * stems' noise-based chunk generators, records their state before start() and compares it
 * afterwards. The helpers cast blindly, so they assume every checked stem uses a noise-based
 * generator with a multi-noise biome source.
 */
package net.mcreator.confusingmodonforge;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class BiomesTest {
	/**
	 * Rebuilt before each test, so changes made by one test's start() never reach another.
	 */
	private MinecraftServer server;
	private Registry<LevelStem> stems;

	@BeforeEach
	void makeServer() throws Exception {
		ModLoader.load(Dist.CLIENT);
		server = new MinecraftServer();
		stems = server.m_206579_().m_175515_(Registries.f_256862_);
	}

	private NoiseBasedChunkGenerator generator(String stem) {
		// The cast throws if the stem uses another generator type.
		return (NoiseBasedChunkGenerator) stems.get(new ResourceLocation(stem)).f_63976_();
	}

	private int points(String stem) {
		// Counts the source's parameter points; the cast throws for a stem whose biome source is
		// not multi-noise.
		return ((MultiNoiseBiomeSource) generator(stem).m_62218_()).m_274409_().m_186850_().size();
	}

	private Holder<Biome> biome(String name) {
		// The key is built in the mod namespace, so only the mod's biomes can be found this way.
		return server.m_206579_().<Biome>m_175515_(Registries.f_256952_).m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", name)));
	}

	@Test
	void modBiomesJoinTheOverworldAndTheNetherOnce() {
		// Counted before start(), so the difference afterwards isolates what start adds.
		int overworld = points("overworld"), nether = points("the_nether");
		server.start();
		// The growth is fixed at 14 overworld and 10 nether points, so any change to the mod's
		// biome parameters must update these numbers.
		assertEquals(overworld + 14, points("overworld"));
		assertEquals(nether + 10, points("the_nether"));
		for (String name : List.of("red_mush", "brown_mush", "red_woods", "dark_woods", "dark_ruins")) {
			assertTrue(generator("overworld").m_62218_().m_207840_().contains(biome(name)), name);
			assertTrue(generator("the_nether").m_62218_().m_207840_().contains(biome(name)), name);
		}
		// Firing the start event again must leave the counts as they are, so whatever adds the
		// points must skip a second run.
		MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
		assertEquals(overworld + 14, points("overworld"));
		assertEquals(nether + 10, points("the_nether"));
	}

	@Test
	void modSurfaceRulesGoBeforeTheVanillaOnes() {
		// The vanilla rule list is taken before start(), so it serves as the untouched reference.
		List<SurfaceRules.RuleSource> vanilla = ((SurfaceRules.SequenceRuleSource) generator("overworld").f_64318_.m_203334_().surfaceRule()).f_189697_();
		server.start();
		// The overworld expects nine mod rules ahead of the vanilla ones and the nether expects
		// five.
		assertRules(List.of("red_mush", "brown_mush", "dark_woods", "dark_ruins", "red_mush", "brown_mush", "red_woods", "dark_woods", "dark_ruins"), vanilla, "overworld");
		assertRules(List.of("red_mush", "brown_mush", "red_woods", "dark_woods", "dark_ruins"), vanilla, "the_nether");
	}

	/**
	 * Requires the rule sequence to be exactly the mod rules followed by the unchanged vanilla
	 * list. Example: with 9 names and 12 vanilla rules, the list must hold 21 entries, entries 0
	 * to 8 must each test the named biome in order, and entries 9 to 20 must equal the vanilla
	 * list.
	 */
	private void assertRules(List<String> biomes, List<SurfaceRules.RuleSource> vanilla, String stem) {
		List<SurfaceRules.RuleSource> rules = ((SurfaceRules.SequenceRuleSource) generator(stem).f_64318_.m_203334_().surfaceRule()).f_189697_();
		assertEquals(biomes.size() + vanilla.size(), rules.size());
		for (int i = 0; i < biomes.size(); i++) {
			SurfaceRules.TestRuleSource rule = (SurfaceRules.TestRuleSource) rules.get(i);
			// Each condition must name exactly one biome key, compared as a one-element list.
			assertEquals(List.of(biome(biomes.get(i)).key()), ((SurfaceRules.BiomeConditionSource) rule.ifTrue()).biomes());
		}
		assertEquals(vanilla, rules.subList(biomes.size(), rules.size()));
	}

	@Test
	void modDimensionKeepsItsBiomeSourceAndRule() {
		// The mod's own dimension is read before start(), so its objects can be compared by
		// identity afterwards.
		NoiseBasedChunkGenerator darkLand = (NoiseBasedChunkGenerator) stems.get(new ResourceLocation("confusing_mod_on_forge", "dark_land")).f_63976_();
		Object source = darkLand.m_62218_();
		SurfaceRules.RuleSource rule = darkLand.f_64318_.m_203334_().surfaceRule();
		server.start();
		// assertSame demands the same source object, so replacing it with an equal copy would also
		// fail.
		assertSame(source, darkLand.m_62218_());
		assertEquals(rule, darkLand.f_64318_.m_203334_().surfaceRule());
	}

	@Test
	void newFeatureOrderAsksEveryBiomeOfTheNewSource() {
		server.start();
		NoiseBasedChunkGenerator overworld = generator("overworld");
		Set<Holder<Biome>> asked = new HashSet<>();
		Function<Holder<Biome>, BiomeGenerationSettings> settings = overworld.f_223021_;
		// Wraps the settings lookup so every biome it is asked about is recorded, while still
		// returning the real settings.
		overworld.f_223021_ = biome -> {
			asked.add(biome);
			return settings.apply(biome);
		};
		// The feature order is read only after the recording wrapper is installed, so the asked
		// set shows which biomes it consulted; entry 9 of that list must hold the mod's tree
		// feature.
		List<ResourceLocation> vegetal = new ArrayList<>(overworld.f_223020_.get().get(9).features());
		// Set equality demands that every biome of the new source was asked and no other.
		assertEquals(overworld.m_62218_().m_207840_(), asked);
		assertTrue(vegetal.contains(new ResourceLocation("confusing_mod_on_forge", "dark_ruins_tree")));
	}
}
