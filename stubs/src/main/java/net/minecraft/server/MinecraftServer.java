// Stand-in for Minecraft's server: its registries (vanilla and the data files' dimensions and biomes), its levels and its commands.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.datafixers.util.Pair;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.fml.ModLoader;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class MinecraftServer {
	private final RegistryAccess registryAccess = new RegistryAccess();
	private final Registry<Biome> biomes = new Registry<>(Registries.f_256952_);
	private final Registry<DimensionType> dimensionTypes = new Registry<>(Registries.DIMENSION_TYPE);
	private final Registry<LevelStem> levelStems = new Registry<>(Registries.f_256862_);
	private final Map<ResourceLocation, Holder<NoiseGeneratorSettings>> noiseSettings = new LinkedHashMap<>();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	/**
	 * Reads the vanilla dimensions and the data files' biomes, dimension types and dimensions.
	 */
	public MinecraftServer() throws Exception {
		registryAccess.add(biomes);
		registryAccess.add(dimensionTypes);
		registryAccess.add(levelStems);
		// Only eight vanilla biomes exist here, each with no features, while Minecraft's carry
		// their placed features.
		for (String biome : List.of("plains", "forest", "desert", "snowy_plains", "ice_spikes", "nether_wastes", "soul_sand_valley", "crimson_forest"))
			biomes.register(new ResourceLocation(biome), new Biome(new BiomeGenerationSettings(List.of())));
		Path data = Path.of(MinecraftServer.class.getClassLoader().getResource("data").toURI());
		for (Path file : files(data, "worldgen/biome")) {
			List<List<ResourceLocation>> features = new ArrayList<>();
			for (JsonElement step : read(file).getAsJsonArray("features"))
				features.add(step.getAsJsonArray().asList().stream().map(feature -> new ResourceLocation(feature.getAsString())).toList());
			biomes.register(id(data, file), new Biome(new BiomeGenerationSettings(features)));
		}
		Holder<DimensionType> overworld = dimensionTypes.register(BuiltinDimensionTypes.f_223538_.location(), new DimensionType(new ResourceLocation("overworld")));
		Holder<DimensionType> nether = dimensionTypes.register(BuiltinDimensionTypes.f_223539_.location(), new DimensionType(new ResourceLocation("the_nether")));
		for (Path file : files(data, "dimension_type"))
			dimensionTypes.register(id(data, file), new DimensionType(new ResourceLocation(read(file).get("effects").getAsString())));
		// The vanilla overworld and nether are cut to a few biomes split by temperature alone,
		// unlike Minecraft's full multi-noise tables.
		levelStems.register(new ResourceLocation("overworld"), stem(overworld, "minecraft:overworld", List.of(point("plains", -0.2f), point("forest", 0.1f), point("desert", 0.6f), point("snowy_plains", -0.8f))));
		levelStems.register(new ResourceLocation("the_nether"), stem(nether, "minecraft:nether", List.of(point("nether_wastes", 0f), point("soul_sand_valley", -0.5f), point("crimson_forest", 0.4f))));
		for (Path file : files(data, "dimension")) {
			JsonObject dimension = read(file), generator = dimension.getAsJsonObject("generator");
			List<Pair<Climate.ParameterPoint, Holder<Biome>>> points = new ArrayList<>();
			// Every dimension file is read as a noise generator with a listed multi-noise biome
			// source, whatever generator or source type it names, while Minecraft decodes by type.
			for (JsonElement entry : generator.getAsJsonObject("biome_source").getAsJsonArray("biomes")) {
				JsonObject p = entry.getAsJsonObject().getAsJsonObject("parameters");
				points.add(new Pair<>(new Climate.ParameterPoint(parameter(p.get("temperature")), parameter(p.get("humidity")), parameter(p.get("continentalness")), parameter(p.get("erosion")),
						parameter(p.get("depth")), parameter(p.get("weirdness")), p.get("offset").getAsLong()), biome(entry.getAsJsonObject().get("biome").getAsString())));
			}
			Holder<DimensionType> type = dimensionTypes.m_246971_(ResourceKey.m_135785_(Registries.DIMENSION_TYPE, new ResourceLocation(dimension.get("type").getAsString())));
			levelStems.register(id(data, file), stem(type, generator.get("settings").getAsString(), points));
		}
	}

	/**
	 * Posts ServerAboutToStartEvent, makes a level per dimension, then posts RegisterCommandsEvent.
	 */
	public void start() {
		MinecraftForge.EVENT_BUS.post(new ServerAboutToStartEvent(this));
		for (ResourceLocation stem : levelStems.keySet()) {
			ResourceKey<Level> key = ResourceKey.m_135785_(Registries.f_256858_, stem);
			levels.put(key, new ServerLevel(this, key));
		}
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
	}

	public RegistryAccess m_206579_() {
		return registryAccess;
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return levels.get(dimension);
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() {
		return dispatcher;
	}

	/**
	 * One settings object per settings id, with the mixins applied; its vanilla surface rule is a short sequence.
	 */
	private LevelStem stem(Holder<DimensionType> type, String settings, List<Pair<Climate.ParameterPoint, Holder<Biome>>> points) throws Exception {
		ResourceLocation id = new ResourceLocation(settings);
		if (!noiseSettings.containsKey(id)) {
			// Settings are not read from any file: each id gets this two-step surface rule, far
			// shorter than Minecraft's vanilla rules.
			SurfaceRules.RuleSource rule = SurfaceRules.m_198272_(SurfaceRules.m_189390_(Blocks.f_50440_.m_49966_()), SurfaceRules.m_189390_(Blocks.f_50069_.m_49966_()));
			noiseSettings.put(id, new Holder<>(ResourceKey.m_135785_(Registries.NOISE_SETTINGS, id), ModLoader.applyMixins(NoiseGeneratorSettings.class, () -> rule)));
		}
		return new LevelStem(type, new NoiseBasedChunkGenerator(MultiNoiseBiomeSource.m_274596_(new Climate.ParameterList<>(points)), noiseSettings.get(id)));
	}

	private Pair<Climate.ParameterPoint, Holder<Biome>> point(String biome, float temperature) {
		Climate.Parameter all = Climate.Parameter.m_186822_(-1f, 1f);
		return new Pair<>(new Climate.ParameterPoint(Climate.Parameter.m_186822_(temperature, temperature + 0.2f), all, all, all, Climate.Parameter.m_186820_(0f), all, 0), biome(biome));
	}

	private Holder<Biome> biome(String id) {
		return biomes.m_246971_(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation(id)));
	}

	private static Climate.Parameter parameter(JsonElement value) {
		if (value.isJsonArray())
			return Climate.Parameter.m_186822_(value.getAsJsonArray().get(0).getAsFloat(), value.getAsJsonArray().get(1).getAsFloat());
		return Climate.Parameter.m_186820_(value.getAsFloat());
	}

	private static List<Path> files(Path data, String folder) throws IOException {
		List<Path> found = new ArrayList<>();
		try (Stream<Path> namespaces = Files.list(data)) {
			for (Path namespace : namespaces.sorted().toList()) {
				if (Files.isDirectory(namespace.resolve(folder)))
					try (Stream<Path> files = Files.list(namespace.resolve(folder))) {
						files.filter(f -> f.toString().endsWith(".json")).sorted().forEach(found::add);
					}
			}
		}
		return found;
	}

	private static ResourceLocation id(Path data, Path file) {
		String name = file.getFileName().toString();
		return new ResourceLocation(data.relativize(file).getName(0).toString(), name.substring(0, name.length() - ".json".length()));
	}

	private static JsonObject read(Path file) throws IOException {
		try (Reader reader = Files.newBufferedReader(file)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}
}
