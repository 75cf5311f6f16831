/*
 * Adds five custom biomes (red_mush, brown_mush, red_woods, dark_woods, dark_ruins) to multi-noise
 * world generation and supplies surface rules for them. When the server is about to start, each
 * level stem whose dimension type passes one of two built-in checks has its multi-noise biome
 * source rebuilt from the existing climate points plus the mod's own. The generator's memoized
 * per-step feature supplier is then replaced so it reads the new source. For noise-based
 * generators the dimension type holder is also passed to the generator settings through the nested
 * interface. adaptSurfaceRule is a separate entry that, for those same two dimension types, puts
 * the mod's biome-specific surface rules ahead of a given rule source.
 */
package net.mcreator.confusingmodonforge.init;

import com.google.common.base.Suppliers;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.FeatureSorter;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.placement.CaveSurface;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ConfusingModOnForgeModBiomes {
	/**
	 * Both registries come from the server carried by the event, so each server start edits that
	 * server's own level stems and resolves biome holders from its own biome registry.
	 */
	@SubscribeEvent
	// Adds the mod's biomes to the overworld and nether multi-noise biome sources.
	public static void onServerAboutToStart(ServerAboutToStartEvent event) {
		MinecraftServer server = event.getServer();
		Registry<LevelStem> levelStemTypeRegistry = server.m_206579_().m_175515_(Registries.f_256862_);
		Registry<Biome> biomeRegistry = server.m_206579_().m_175515_(Registries.f_256952_);
		// The stream is collected into a list before looping. The loop writes fields on each
		// stem's chunk generator and never adds or removes registry entries. A stem that passes
		// neither dimension check is left unchanged.
		for (LevelStem levelStem : levelStemTypeRegistry.m_123024_().toList()) {
			final Holder<DimensionType> dimensionType = levelStem.f_63975_();
			// This is the dimension type that adaptSurfaceRule sends to
			// injectOverworldSurfaceRules.
			if (dimensionType.m_203565_(BuiltinDimensionTypes.f_223538_)) {
				final ChunkGenerator chunkGenerator = levelStem.f_63976_();
				// Only a multi-noise biome source is rebuilt; other sources keep their biomes. The
				// settings hand-off below still runs in that case.
				if (chunkGenerator.m_62218_() instanceof MultiNoiseBiomeSource noiseSource) {
					// ParameterPoint components are, in order, temperature, humidity,
					// continentalness, erosion, depth, weirdness and offset. The original points
					// are copied into a new ArrayList so the mod's entries are appended after them
					// without altering the old source's list.
					List<Pair<Climate.ParameterPoint, Holder<Biome>>> parameters = new ArrayList<>(noiseSource.m_274409_().m_186850_());

					// Each biome gets one entry whose depth component is built from 0 and a twin
					// built from 1 that matches it in every other component. Ranges may overlap
					// between biomes: for example, red_mush (temperature -0.5..0.5, humidity
					// -0.5..0.5) and brown_mush (temperature 0..1, humidity -1..0) both cover
					// temperature 0..0.5 with humidity -0.5..0.
					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(0f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "red_mush")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(1f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "red_mush")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(0.0f, 1.0f), Climate.Parameter.m_186822_(-1.0f, 0.0f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(0f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "brown_mush")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(0.0f, 1.0f), Climate.Parameter.m_186822_(-1.0f, 0.0f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(1f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "brown_mush")))));

					// red_woods raises the continentalness floor to 0.03 and widens temperature
					// and humidity to start at -0.2 and -0.3. It is the only biome with no entry
					// in the later four-entry depth block.
					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.2f, 1.0f), Climate.Parameter.m_186822_(-0.3f, 1.0f), Climate.Parameter.m_186822_(0.03f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(0f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "red_woods")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.2f, 1.0f), Climate.Parameter.m_186822_(-0.3f, 1.0f), Climate.Parameter.m_186822_(0.03f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(1f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "red_woods")))));

					// dark_woods narrows continentalness to 0.3..1.0 and widens erosion to
					// -0.5..1.0.
					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(0.3f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 1.0f), Climate.Parameter.m_186820_(0f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_woods")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(0.3f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 1.0f), Climate.Parameter.m_186820_(1f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_woods")))));

					// dark_ruins uses red_mush's temperature, humidity, continentalness, depth and
					// weirdness values and narrows erosion to 0.05..0.85. At the same depth value,
					// the dark_ruins box therefore lies entirely inside the red_mush box.
					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(0.05f, 0.85f), Climate.Parameter.m_186820_(0f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_ruins")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(0.05f, 0.85f), Climate.Parameter.m_186820_(1f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_ruins")))));

					// Only this branch adds this four-entry block. Here the depth component is
					// built from the two values 0.2 and 0.9, like the other two-value components,
					// and red_woods is the biome left out.
					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(0.2f, 0.9f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "red_mush")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(0.0f, 1.0f), Climate.Parameter.m_186822_(-1.0f, 0.0f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(0.2f, 0.9f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "brown_mush")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(0.3f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 1.0f), Climate.Parameter.m_186822_(0.2f, 0.9f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_woods")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(0.05f, 0.85f), Climate.Parameter.m_186822_(0.2f, 0.9f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_ruins")))));

					// The generator's biome source is replaced by one built from the merged list.
					// The old source object is not modified.
					chunkGenerator.f_62137_ = MultiNoiseBiomeSource.m_274596_(new Climate.ParameterList<>(parameters));
					// Suppliers.memoize runs the lambda once, on the first get, and reuses that
					// result afterwards. Because the lambda reads f_62137_ when it runs, it sees
					// the new source's biomes. It copies them, applies f_223021_ and then m_47818_
					// to each biome, and passes the result to FeatureSorter. Replacing the
					// supplier together with the source keeps the feature data tied to the merged
					// biome set.
					chunkGenerator.f_223020_ = Suppliers.memoize(() -> FeatureSorter.m_220603_(List.copyOf(chunkGenerator.f_62137_.m_207840_()), biome -> {
						return chunkGenerator.f_223021_.apply(biome).m_47818_();
					}, true));
				}
				// This runs for any noise-based generator of this dimension type, even when the
				// biome source was not multi-noise. The cast assumes the settings value implements
				// the nested interface; if it does not, a ClassCastException ends the handler.
				if (chunkGenerator instanceof NoiseBasedChunkGenerator noiseGenerator) {
					((ConfusingModOnForgeModNoiseGeneratorSettings) noiseGenerator.f_64318_.m_203334_()).setconfusing_mod_on_forgeDimensionTypeReference(dimensionType);
				}
			}
			// This is the dimension type that adaptSurfaceRule sends to injectNetherSurfaceRules.
			// The branch repeats the first one with the same ranges but adds only the ten
			// single-depth entries, without the 0.2..0.9 block.
			if (dimensionType.m_203565_(BuiltinDimensionTypes.f_223539_)) {
				final ChunkGenerator chunkGenerator = levelStem.f_63976_();
				if (chunkGenerator.m_62218_() instanceof MultiNoiseBiomeSource noiseSource) {
					List<Pair<Climate.ParameterPoint, Holder<Biome>>> parameters = new ArrayList<>(noiseSource.m_274409_().m_186850_());

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(0f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "red_mush")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(1f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "red_mush")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(0.0f, 1.0f), Climate.Parameter.m_186822_(-1.0f, 0.0f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(0f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "brown_mush")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(0.0f, 1.0f), Climate.Parameter.m_186822_(-1.0f, 0.0f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(1f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "brown_mush")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.2f, 1.0f), Climate.Parameter.m_186822_(-0.3f, 1.0f), Climate.Parameter.m_186822_(0.03f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(0f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "red_woods")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.2f, 1.0f), Climate.Parameter.m_186822_(-0.3f, 1.0f), Climate.Parameter.m_186822_(0.03f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186820_(1f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "red_woods")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(0.3f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 1.0f), Climate.Parameter.m_186820_(0f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_woods")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(0.3f, 1.0f), Climate.Parameter.m_186822_(-0.5f, 1.0f), Climate.Parameter.m_186820_(1f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_woods")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(0.05f, 0.85f), Climate.Parameter.m_186820_(0f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_ruins")))));

					addParameterPoint(parameters,
							new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.5f, 0.5f), Climate.Parameter.m_186822_(-0.1f, 1.0f), Climate.Parameter.m_186822_(0.05f, 0.85f), Climate.Parameter.m_186820_(1f), Climate.Parameter.m_186822_(-1.0f, 1.0f), 0),
									biomeRegistry.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_ruins")))));

					// The rebuild is the same as in the first branch: a new source from the merged
					// list, then a fresh memoized feature supplier that reads it.
					chunkGenerator.f_62137_ = MultiNoiseBiomeSource.m_274596_(new Climate.ParameterList<>(parameters));
					chunkGenerator.f_223020_ = Suppliers.memoize(() -> FeatureSorter.m_220603_(List.copyOf(chunkGenerator.f_62137_.m_207840_()), biome -> {
						return chunkGenerator.f_223021_.apply(biome).m_47818_();
					}, true));
				}
				// As in the first branch, this cast throws ClassCastException if the settings
				// value does not implement the nested interface.
				if (chunkGenerator instanceof NoiseBasedChunkGenerator noiseGenerator) {
					((ConfusingModOnForgeModNoiseGeneratorSettings) noiseGenerator.f_64318_.m_203334_()).setconfusing_mod_on_forgeDimensionTypeReference(dimensionType);
				}
			}
		}
	}

	/**
	 * This is the contract the generator settings must satisfy for the casts in
	 * onServerAboutToStart. In the code here, only the setter is called; the stored holder is
	 * never read back.
	 */
	public interface ConfusingModOnForgeModNoiseGeneratorSettings {
		void setconfusing_mod_on_forgeDimensionTypeReference(Holder<DimensionType> dimensionType);
	}

	/**
	 * The method routes by dimension type: one built-in key gets the overworld rule set, the other
	 * gets the nether set, and any other type gets the same rule source object back unchanged. The
	 * two keys are the same ones tested in onServerAboutToStart.
	 */
	public static SurfaceRules.RuleSource adaptSurfaceRule(SurfaceRules.RuleSource currentRuleSource, Holder<DimensionType> dimensionType) {
		if (dimensionType.m_203565_(BuiltinDimensionTypes.f_223538_)) {
			return injectOverworldSurfaceRules(currentRuleSource);
		}
		if (dimensionType.m_203565_(BuiltinDimensionTypes.f_223539_)) {
			return injectNetherSurfaceRules(currentRuleSource);
		}
		return currentRuleSource;
	}

	/**
	 * The method builds four any-height rules (none for red_woods) followed by five preliminary
	 * rules, then places the existing rules after them. A sequence rule source uses the first
	 * child that yields a block. So these rules take precedence over the original ones in the
	 * biomes they match, and for each biome the any-height rule is tried before its preliminary
	 * rule. red_woods gets only its preliminary rule here.
	 */
	private static SurfaceRules.RuleSource injectOverworldSurfaceRules(SurfaceRules.RuleSource currentRuleSource) {
		List<SurfaceRules.RuleSource> customSurfaceRules = new ArrayList<>();
		customSurfaceRules.add(anySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "red_mush")), Blocks.f_50195_.m_49966_(), Blocks.f_152549_.m_49966_(), Blocks.f_49994_.m_49966_()));
		customSurfaceRules.add(anySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "brown_mush")), Blocks.f_50195_.m_49966_(), Blocks.f_152549_.m_49966_(), Blocks.f_49994_.m_49966_()));
		customSurfaceRules.add(anySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_woods")), Blocks.f_50440_.m_49966_(), Blocks.f_50493_.m_49966_(), ConfusingModOnForgeModBlocks.DARK_FLUID.get().m_49966_()));
		customSurfaceRules.add(anySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_ruins")), Blocks.f_220857_.m_49966_(), Blocks.f_220855_.m_49966_(), ConfusingModOnForgeModBlocks.DARK_FLUID.get().m_49966_()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "red_mush")), Blocks.f_50195_.m_49966_(), Blocks.f_152549_.m_49966_(), Blocks.f_49994_.m_49966_()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "brown_mush")), Blocks.f_50195_.m_49966_(), Blocks.f_152549_.m_49966_(), Blocks.f_49994_.m_49966_()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "red_woods")), Blocks.f_50440_.m_49966_(), Blocks.f_50493_.m_49966_(), Blocks.f_50301_.m_49966_()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_woods")), Blocks.f_50440_.m_49966_(), Blocks.f_50493_.m_49966_(), ConfusingModOnForgeModBlocks.DARK_FLUID.get().m_49966_()));
		customSurfaceRules.add(preliminarySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_ruins")), Blocks.f_220857_.m_49966_(), Blocks.f_220855_.m_49966_(), ConfusingModOnForgeModBlocks.DARK_FLUID.get().m_49966_()));
		// An existing sequence is flattened rather than nested: its children, read through
		// f_189697_, are appended one by one. For example, the 9 custom rules plus an existing
		// sequence of 3 children give a single sequence of 12.
		if (currentRuleSource instanceof SurfaceRules.SequenceRuleSource sequenceRuleSource) {
			customSurfaceRules.addAll(sequenceRuleSource.f_189697_());
			return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
		}
		// Any other rule source is appended as one final element, so it applies only where no
		// custom rule produced a block.
		customSurfaceRules.add(currentRuleSource);
		return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
	}

	/**
	 * The layout matches the overworld version, but there are any-height rules for all five biomes
	 * and no preliminary rules. The existing rules again come last.
	 */
	private static SurfaceRules.RuleSource injectNetherSurfaceRules(SurfaceRules.RuleSource currentRuleSource) {
		List<SurfaceRules.RuleSource> customSurfaceRules = new ArrayList<>();
		customSurfaceRules.add(anySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "red_mush")), Blocks.f_50195_.m_49966_(), Blocks.f_152549_.m_49966_(), Blocks.f_49994_.m_49966_()));
		customSurfaceRules.add(anySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "brown_mush")), Blocks.f_50195_.m_49966_(), Blocks.f_152549_.m_49966_(), Blocks.f_49994_.m_49966_()));
		customSurfaceRules.add(anySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "red_woods")), Blocks.f_50440_.m_49966_(), Blocks.f_50493_.m_49966_(), Blocks.f_50301_.m_49966_()));
		customSurfaceRules.add(anySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_woods")), Blocks.f_50440_.m_49966_(), Blocks.f_50493_.m_49966_(), ConfusingModOnForgeModBlocks.DARK_FLUID.get().m_49966_()));
		customSurfaceRules.add(anySurfaceRule(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("confusing_mod_on_forge", "dark_ruins")), Blocks.f_220857_.m_49966_(), Blocks.f_220855_.m_49966_(), ConfusingModOnForgeModBlocks.DARK_FLUID.get().m_49966_()));
		if (currentRuleSource instanceof SurfaceRules.SequenceRuleSource sequenceRuleSource) {
			customSurfaceRules.addAll(sequenceRuleSource.f_189697_());
			return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
		}
		customSurfaceRules.add(currentRuleSource);
		return SurfaceRules.m_198272_(customSurfaceRules.toArray(SurfaceRules.RuleSource[]::new));
	}

	/**
	 * The rule applies only when the position's biome is biomeKey and the m_189425_ condition
	 * holds. It then tries two branches in order. The first, the FLOOR depth test with flag false,
	 * places groundBlock when the (-1, 0) condition holds and otherwise falls back to
	 * underwaterBlock. The second, the same test with flag true, places undergroundBlock. If
	 * neither branch applies, the rule yields nothing and the outer sequence moves on.
	 */
	private static SurfaceRules.RuleSource preliminarySurfaceRule(ResourceKey<Biome> biomeKey, BlockState groundBlock, BlockState undergroundBlock, BlockState underwaterBlock) {
		return SurfaceRules.m_189394_(SurfaceRules.m_189416_(biomeKey), SurfaceRules.m_189394_(SurfaceRules.m_189425_(),
				SurfaceRules.m_198272_(
						SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, false, 0, CaveSurface.FLOOR), SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.m_189382_(-1, 0), SurfaceRules.m_189390_(groundBlock)), SurfaceRules.m_189390_(underwaterBlock))),
						SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, true, 0, CaveSurface.FLOOR), SurfaceRules.m_189390_(undergroundBlock))
				)
		));
	}

	/**
	 * The body is the same two-branch one as in preliminarySurfaceRule, but it is gated by two
	 * nested height conditions instead of m_189425_. The first is an m_189400_ test on
	 * VerticalAnchor.m_158930_(5); the second is an m_189392_-wrapped m_189400_ test on
	 * VerticalAnchor.m_158935_(5). Both must pass before any block is chosen.
	 */
	private static SurfaceRules.RuleSource anySurfaceRule(ResourceKey<Biome> biomeKey, BlockState groundBlock, BlockState undergroundBlock, BlockState underwaterBlock) {
		return SurfaceRules.m_189394_(SurfaceRules.m_189416_(biomeKey), SurfaceRules.m_189394_(SurfaceRules.m_189400_(VerticalAnchor.m_158930_(5), 0),
				SurfaceRules.m_189394_(SurfaceRules.m_189392_(SurfaceRules.m_189400_(VerticalAnchor.m_158935_(5), 0)),
						SurfaceRules.m_198272_(
								SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, false, 0, CaveSurface.FLOOR), SurfaceRules.m_198272_(SurfaceRules.m_189394_(SurfaceRules.m_189382_(-1, 0), SurfaceRules.m_189390_(groundBlock)), SurfaceRules.m_189390_(underwaterBlock))),
								SurfaceRules.m_189394_(SurfaceRules.m_202171_(0, true, 0, CaveSurface.FLOOR), SurfaceRules.m_189390_(undergroundBlock))
						)
				)
		));
	}

	/**
	 * The point is appended only if no pair in the list is already equal to it by Pair.equals. For
	 * example, two calls with equal pairs leave a single entry. contains scans the whole list, so
	 * each call takes time proportional to the list's size.
	 */
	private static void addParameterPoint(List<Pair<Climate.ParameterPoint, Holder<Biome>>> parameters, Pair<Climate.ParameterPoint, Holder<Biome>> point) {
		if (!parameters.contains(point)) {
			parameters.add(point);
		}
	}
}
