/*
 * Adds the mod's items to creative tabs in two ways. First, it registers a custom "igns" tab, with
 * a search bar, that uses the DARK_LAND item as its icon and lists DARK_LAND and CONFUSING_WORLD.
 * Second, a handler on the mod event bus, fired as tab contents are built, appends items to two
 * vanilla tabs picked by their tab keys.
 */
package net.mcreator.confusingmodonforge.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ConfusingModOnForgeModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "confusing_mod_on_forge");
	/**
	 * The title is a translatable component, so its text comes from the language file key. The
	 * icon is a supplier, so the item is read only when the icon is needed, after item
	 * registration.
	 */
	public static final RegistryObject<CreativeModeTab> IGNS = REGISTRY.register("igns", () -> CreativeModeTab.builder()
			.m_257941_(Component.m_237115_("item_group.confusing_mod_on_forge.igns")).m_257737_(() -> new ItemStack(ConfusingModOnForgeModItems.DARK_LAND.get())).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(ConfusingModOnForgeModItems.DARK_LAND.get());
				tabData.m_246326_(ConfusingModOnForgeModItems.CONFUSING_WORLD.get());
			})

					.withSearchBar().m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The bucket goes into the first matched vanilla tab. Three portal-named items go into the
		// second. ICY_LAND is added only there, because the custom tab above does not list it.
		if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			tabData.m_246326_(ConfusingModOnForgeModItems.DARK_FLUID_BUCKET.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(ConfusingModOnForgeModItems.DARK_LAND.get());
			tabData.m_246326_(ConfusingModOnForgeModItems.CONFUSING_WORLD.get());
			tabData.m_246326_(ConfusingModOnForgeModItems.ICY_LAND.get());
		}
	}
}
