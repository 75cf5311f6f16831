// Stand-in for Minecraft's FeatureSorter: per generation step, the features of the given biomes in first-seen order.
package net.minecraft.world.level.biome;

import net.minecraft.resources.ResourceLocation;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class FeatureSorter {
	public record StepFeatureData(List<ResourceLocation> features) {
	}

	/**
	 * Keeps first-seen order; Minecraft sorts each step topologically and throws when biome orders
	 * conflict.
	 */
	public static <T> List<StepFeatureData> m_220603_(List<T> biomes, Function<T, List<List<ResourceLocation>>> biomeFeatures, boolean withLogging) {
		List<StepFeatureData> steps = new ArrayList<>();
		for (T biome : biomes) {
			List<List<ResourceLocation>> features = biomeFeatures.apply(biome);
			for (int step = 0; step < features.size(); step++) {
				if (steps.size() <= step)
					steps.add(new StepFeatureData(new ArrayList<>()));
				for (ResourceLocation feature : features.get(step))
					if (!steps.get(step).features().contains(feature))
						steps.get(step).features().add(feature);
			}
		}
		return steps;
	}
}
