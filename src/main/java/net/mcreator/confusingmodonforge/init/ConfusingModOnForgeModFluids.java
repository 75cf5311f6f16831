/*
 * Registers the dark fluid as two Fluid entries, a source and a flowing variant, and gives both a
 * render layer on the client. A nested handler is subscribed only on the client distribution and,
 * during client setup, assigns both fluids the same RenderType, so the source and flowing forms
 * render alike.
 */
package net.mcreator.confusingmodonforge.init;

import net.mcreator.confusingmodonforge.fluid.DarkFluidFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ConfusingModOnForgeModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS, "confusing_mod_on_forge");
	/**
	 * The source and flowing variants have separate ids, so each is its own registry entry with
	 * its own RegistryObject.
	 */
	public static final RegistryObject<FlowingFluid> DARK_FLUID = REGISTRY.register("dark_fluid", () -> new DarkFluidFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_DARK_FLUID = REGISTRY.register("flowing_dark_fluid", () -> new DarkFluidFluid.Flowing());

	/**
	 * With value = Dist.CLIENT, this handler is not subscribed on a dedicated server, which keeps
	 * the client renderer classes it uses off that side.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Client setup fires after registration, so get() already returns the registered
			// fluids here.
			ItemBlockRenderTypes.setRenderLayer(DARK_FLUID.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_DARK_FLUID.get(), RenderType.m_110466_());
		}
	}
}
