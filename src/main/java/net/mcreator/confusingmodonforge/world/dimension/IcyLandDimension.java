/*
 * Registers, on the client only, special effects under the id confusing_mod_on_forge:icy_land. The
 * anonymous subclass keeps the fog colour it is given and reports fog at every position.
 */
package net.mcreator.confusingmodonforge.world.dimension;

import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber public class IcyLandDimension {
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD) public static class IcyLandSpecialEffectsHandler {
		@SubscribeEvent @OnlyIn(Dist.CLIENT) public static void registerDimensionSpecialEffects(RegisterDimensionSpecialEffectsEvent event) {
			// By the DimensionSpecialEffects constructor: cloud level 128, ground true, no sky
			// rendering, no forced bright lightmap, no constant ambient light.
			DimensionSpecialEffects customEffect = new DimensionSpecialEffects(128.0F, true, DimensionSpecialEffects.SkyType.NONE, false, false) {
				@Override public Vec3 m_5927_(Vec3 color, float sunHeight) {
					 return color; // Do not change fog color
				}

				@Override public boolean m_5781_(int x, int y) {
					 return true; // Allow fog for thick fog
				}
			};
			// A dimension type uses these effects only if its effects id equals this key.
			event.register(new ResourceLocation("confusing_mod_on_forge:icy_land"), customEffect);
		}
	}
}
