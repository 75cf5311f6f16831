/*
 * Tests where the mod's items appear in creative tabs and which items the jump_addon enchantment
 * accepts, with the mod loaded once for the class. The tab checks compare whole lists, so both the
 * members and their order count.
 */
package net.mcreator.confusingmodonforge;

import com.google.gson.JsonParser;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.InputStreamReader;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TabsAndEnchantmentTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	private static Item item(String name) {
		return ForgeRegistries.ITEMS.get(new ResourceLocation("confusing_mod_on_forge", name));
	}

	@Test
	void ignsTabShowsTheTwoDimensionItems() {
		CreativeModeTab igns = ForgeRegistries.get(Registries.f_279569_).get(new ResourceLocation("confusing_mod_on_forge", "igns"));
		// The tab's name must be a translation key, and the next check requires that key in the
		// bundled en_us.json read from the classpath.
		assertEquals("item_group.confusing_mod_on_forge.igns", igns.getDisplayName().key());
		assertTrue(JsonParser.parseReader(new InputStreamReader(getClass().getResourceAsStream("/assets/confusing_mod_on_forge/lang/en_us.json"))).getAsJsonObject()
				.has("item_group.confusing_mod_on_forge.igns"));
		assertSame(item("dark_land"), igns.getIconItem().getItem());
		// Only two of the three dimension items belong here; icy_land goes to a vanilla tab
		// instead.
		assertEquals(List.of(item("dark_land"), item("confusing_world")), igns.getDisplayItems());
	}

	@Test
	void vanillaTabsGetTheBucketAndTheDimensionItems() {
		// TAB_CONTENTS maps vanilla tab keys to added items: f_256968_ must get only the bucket,
		// f_256869_ the three dimension items in this order, and COMBAT nothing.
		assertEquals(List.of(item("dark_fluid_bucket")), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256968_));
		assertEquals(List.of(item("dark_land"), item("confusing_world"), item("icy_land")), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.f_256869_));
		assertEquals(List.of(), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.COMBAT));
	}

	@Test
	void jumpAddonGoesOnShieldsOnly() {
		Enchantment jumpAddon = ForgeRegistries.ENCHANTMENTS.get(new ResourceLocation("confusing_mod_on_forge", "jump_addon"));
		assertTrue(jumpAddon.canEnchant(new ItemStack(Items.f_42740_)));
		assertFalse(jumpAddon.canEnchant(new ItemStack(Items.f_42446_)));
		// ITEMS holds only the mod's entries here, as ModLoadingTest shows, so this rejects the
		// four mod items while f_42740_ above stays accepted.
		ForgeRegistries.ITEMS.m_123024_().forEach(item -> assertFalse(jumpAddon.canEnchant(new ItemStack(item))));
		// At level 1, m_6183_ must return 11 and m_6175_ must return 16, so a change to either
		// method's formula must update these values.
		assertEquals(11, jumpAddon.m_6183_(1));
		assertEquals(16, jumpAddon.m_6175_(1));
	}
}
