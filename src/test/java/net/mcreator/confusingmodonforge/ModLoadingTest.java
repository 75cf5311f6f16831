/*
 * Checks that loading the mod fills each registry with exactly the expected ids, all in the mod's
 * namespace. The paths helper both asserts the namespace of every key and reduces keys to their
 * paths, so each comparison is between sets: order does not count, but a missing or extra entry
 * does.
 */
package net.mcreator.confusingmodonforge;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;

class ModLoadingTest {
	@Test
	void loadingRegistersEveryEntryUnderTheModId() throws Exception {
		ModLoader.load(Dist.CLIENT);
		assertEquals(Set.of("experience_block", "dark_fluid", "dark_land_portal", "confusing_world_portal", "icy_land_portal"), paths(ForgeRegistries.BLOCKS));
		assertEquals(Set.of("dark_fluid_bucket", "dark_land", "confusing_world", "icy_land"), paths(ForgeRegistries.ITEMS));
		assertEquals(Set.of("dark_fluid", "flowing_dark_fluid"), paths(ForgeRegistries.FLUIDS));
		assertEquals(Set.of("dark_fluid"), paths(ForgeRegistries.get(ForgeRegistries.Keys.FLUID_TYPES)));
		assertEquals(Set.of("jump_addon"), paths(ForgeRegistries.ENCHANTMENTS));
		assertEquals(Set.of("low_san"), paths(ForgeRegistries.MOB_EFFECTS));
		assertEquals(Set.of("low_sa_ned"), paths(ForgeRegistries.POTIONS));
		assertEquals(Set.of("igns"), paths(ForgeRegistries.get(Registries.f_279569_)));
		// Builds ten decorator ids, two per biome; for red_mush these are
		// red_mush_tree_leave_decorator and red_mush_tree_trunk_decorator.
		Set<String> decorators = List.of("red_mush", "brown_mush", "red_woods", "dark_woods", "dark_ruins").stream()
				.flatMap(biome -> List.of(biome + "_tree_leave_decorator", biome + "_tree_trunk_decorator").stream()).collect(Collectors.toSet());
		assertEquals(decorators, paths(ForgeRegistries.get(ForgeRegistries.Keys.TREE_DECORATOR_TYPES)));
	}

	private static Set<String> paths(Registry<?> registry) {
		// Fails on the first id from another namespace, so each checked registry must hold only
		// the mod's entries.
		for (ResourceLocation id : registry.keySet())
			assertEquals("confusing_mod_on_forge", id.namespace());
		// Collecting into a set drops duplicate paths, so only distinct paths are compared.
		return registry.keySet().stream().map(ResourceLocation::path).collect(Collectors.toSet());
	}
}
