/*
 * Entry point of the mod: when the loader constructs this class, each of the mod's deferred
 * registers is attached to the mod event bus, so their entries are created later when the bus
 * fires registration.
 */
package net.mcreator.confusingmodonforge;

import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModBlocks;
import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModEnchantments;
import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModFluidTypes;
import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModFluids;
import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModItems;
import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModMobEffects;
import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModPotions;
import net.mcreator.confusingmodonforge.init.ConfusingModOnForgeModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * This id must match the namespace passed to every DeferredRegister; ModLoadingTest fails if any
 * registered id falls outside it.
 */
@Mod("confusing_mod_on_forge")
public class ConfusingModOnForgeMod {
	public ConfusingModOnForgeMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// The cross-links between blocks, items and fluids go through suppliers, so none of them
		// is resolved while these registers are attached.
		ConfusingModOnForgeModBlocks.REGISTRY.register(bus);
		ConfusingModOnForgeModItems.REGISTRY.register(bus);
		ConfusingModOnForgeModEnchantments.REGISTRY.register(bus);
		ConfusingModOnForgeModMobEffects.REGISTRY.register(bus);
		ConfusingModOnForgeModPotions.REGISTRY.register(bus);
		ConfusingModOnForgeModTabs.REGISTRY.register(bus);
		ConfusingModOnForgeModFluids.REGISTRY.register(bus);
		ConfusingModOnForgeModFluidTypes.REGISTRY.register(bus);
	}
}
