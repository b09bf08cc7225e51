/*
 * Bouncy fungus block that tracks in its UP property whether a gloom fungus cap sits directly
 * below, setting it at placement and refreshing it when the block below changes. Entities falling
 * on it take fall damage through a 0.6 multiplier and are then sent back upward with part of their
 * downward speed, unless the entity's m_20162_ flag is set, in which case the parent handling runs
 * instead. Breaking it by a player releases a puff of drowsy dust particles before normal breaking
 * continues.
 */
package net.zenvelio.soulfulnether.block.type;

import javax.annotation.Nullable;

import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.zenvelio.soulfulnether.particle.SoulfulParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;

public class GloomCapBlock extends Block
{
	public GloomCapBlock(Properties settings)
	{
		super(settings);
		// The default state has UP false; placement and neighbor updates set it to the real value.
		m_49959_(this.f_49792_.m_61090_().m_61124_(UP, false));
	}

	/**
	 * True only when the block directly below is the gloom fungus cap, as decided by isCap.
	 */
	public static final BooleanProperty UP = BlockStateProperties.f_61366_;

	@Override
	public boolean onDestroyedByPlayer(BlockState state, Level world, BlockPos pos, Player player, boolean includeData, FluidState fluid)
	{
		// Spawns five particles, each at the block's corner plus a separate random offset on x, y
		// and z, with zero velocity.
		for(int i = 0; i < 5; i++)
		{
			world.m_7106_(SoulfulParticleTypes.DROWSY_DUST.get(), pos.m_123341_() + world.f_46441_.m_188500_(), pos.m_123342_() + world.f_46441_.m_188500_(), pos.m_123343_() + world.f_46441_.m_188500_(), 0d, 0d, 0d);
		}
		return super.onDestroyedByPlayer(state, world, pos, player, includeData, fluid);
	}

	@Nullable
	@Override
	public BlockState m_5573_(BlockPlaceContext ctx)
	{
		LevelAccessor world = ctx.m_43725_();
		BlockPos pos = ctx.m_8083_();
		// Reads the block directly below the placement position so that a cap stacked on another
		// cap starts with UP true.
		return this.m_49966_().m_61124_(UP, this.isCap(world.m_8055_(pos.m_7495_())));
	}

	/**
	 * Updates whether there is a gloom cap directly below when the block below changes
	 */
	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState blockState, LevelAccessor world, BlockPos pos, BlockPos neighborPos)
	{
		// Only changes from below can alter UP; every other direction goes to the parent
		// unchanged.
		return direction == Direction.DOWN ? state.m_61124_(UP, this.isCap(blockState)) :
				super.m_7417_(state, direction, blockState, world, pos, neighborPos);
	}

	@Override
	public void m_142072_(Level world, BlockState state, BlockPos pos, Entity entity, float distance)
	{
		// When the m_20162_ flag is set, the parent's fall handling runs and the custom damage is
		// skipped.
		if(entity.m_20162_())
		{
			super.m_142072_(world, state, pos, entity, distance);
			return;
		}
		// Passes the full fall distance with a 0.6 multiplier, so a fall handled here is computed
		// at 60 percent of what a multiplier of 1 would give.
		entity.m_142535_(distance, 0.6f, world.m_269111_().m_268989_());
	}

	@Override
	public void m_5548_(BlockGetter world, Entity entity)
	{
		// Same m_20162_ check as the fall handling: when it is set, the entity gets the parent's
		// landing behavior and no bounce.
		if(entity.m_20162_())
		{
			super.m_5548_(world, entity);
			return;
		}
		// Runs after the landing, so the bounce replaces the vertical speed the entity still has
		// at that point.
		this.bounceUp(entity);
	}

	/**
	 * Bounces a falling entity back up
	 */
	private void bounceUp(Entity entity)
	{
		Vec3 vec3d = entity.m_20184_();
		if(vec3d.f_82480_ < 0d)
		{
			// Only downward motion is reversed; for example, a vertical speed of -1.0 becomes 0.4
			// for a living entity and 0.2 for anything else, and horizontal speed is kept.
			double factor = entity instanceof LivingEntity ? 0.4d : 0.2d;
			entity.m_20334_(vec3d.f_82479_, -vec3d.f_82480_ * factor, vec3d.f_82481_);
		}
	}

	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder)
	{
		// Registers UP so that the constructor and the placement logic can set it.
		builder.m_61104_(UP);
	}

	/**
	 * Checks if a block state is a Gloom Fungus Cap
	 */
	private boolean isCap(BlockState state)
	{
		return state.m_60713_(SoulfulBlocks.GLOOM_FUNGUS_CAP.get());
	}
}
