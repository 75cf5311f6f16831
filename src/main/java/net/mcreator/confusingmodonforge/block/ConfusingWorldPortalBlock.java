/*
 * Portal block that moves a touching entity between the overworld and the confusing_world
 * dimension. When m_7892_ runs with a server level, the entity's current dimension picks the
 * target: from confusing_world it goes to the overworld, and from any other dimension it goes to
 * confusing_world.
 */
package net.mcreator.confusingmodonforge.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.ITeleporter;

public class ConfusingWorldPortalBlock extends Block {
	/**
	 * The key only names the dimension, and the server lookup below returns null if no level is
	 * loaded under it.
	 */
	public static final ResourceKey<Level> CONFUSING_WORLD = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("confusing_mod_on_forge:confusing_world"));

	public ConfusingWorldPortalBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60910_().m_60978_(-1f));
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		// Client levels are skipped, so the move happens once, on the server, and only for
		// entities that pass m_6072_.
		if (world instanceof ServerLevel _level && entity.m_6072_()) {
			// Example: touched in the nether, the key differs from CONFUSING_WORLD, so the target
			// is CONFUSING_WORLD; touched in confusing_world, the target is Level.f_46428_.
			ServerLevel destination = _level.m_7654_().m_129880_(world.m_46472_().equals(CONFUSING_WORLD) ? Level.f_46428_ : CONFUSING_WORLD);
			// A null level leaves the entity in place, and the empty ITeleporter falls back on the
			// interface's default placement.
			if (destination != null)
				entity.changeDimension(destination, new ITeleporter() {
				});
		}
	}
}
