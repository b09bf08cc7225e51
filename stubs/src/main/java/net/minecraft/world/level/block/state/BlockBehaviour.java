// Plain stand-in for Minecraft's BlockBehaviour.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
	public final Properties properties;

	public BlockBehaviour(Properties properties) {
		this.properties = properties;
	}

	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return state;
	}

	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		return true;
	}

	public void m_213898_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
	}

	public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		return InteractionResult.PASS;
	}

	public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
	}

	public void m_6807_(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean isMoving) {
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return Shapes.block();
	}

	public VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
		return properties.hasCollision ? m_5940_(state, level, pos, context) : Shapes.empty();
	}

	public boolean m_6864_(BlockState state, BlockPlaceContext context) {
		return properties.replaceable && (context.m_43722_().m_41619_() || !context.m_43722_().m_150930_(state.m_60734_().m_5456_()));
	}

	public FluidState m_5888_(BlockState state) {
		return Fluids.f_76191_.defaultFluidState();
	}

	public boolean m_7357_(BlockState state, BlockGetter level, BlockPos pos, PathComputationType type) {
		// The path type is ignored here; Minecraft answers water paths from the fluid at the
		// position instead of the collision shape.
		return !state.m_60812_(level, pos).isFullBlock();
	}

	public long m_7799_(BlockState state, BlockPos pos) {
		return Mth.m_14130_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	public static class Properties {
		public boolean hasCollision = true;
		public boolean canOcclude = true;
		public boolean randomTicks;
		public boolean replaceable;
		public boolean isAir;
		public ToIntFunction<BlockState> lightEmission = state -> 0;

		public static Properties m_284310_() {
			return new Properties();
		}

		public Properties m_60910_() {
			hasCollision = false;
			canOcclude = false;
			return this;
		}

		public Properties m_60955_() {
			canOcclude = false;
			return this;
		}

		public Properties m_60977_() {
			randomTicks = true;
			return this;
		}

		public Properties m_280170_() {
			replaceable = true;
			return this;
		}

		/**
		 * Here air() also removes collision and occlusion and marks the block replaceable;
		 * Minecraft's air() only sets the air flag.
		 */
		public Properties air() {
			isAir = true;
			return m_60910_().m_280170_();
		}

		public Properties m_60918_(SoundType soundType) {
			// The sound type is dropped here; Minecraft's Properties stores it for the block.
			return this;
		}

		public Properties m_60953_(ToIntFunction<BlockState> lightEmission) {
			this.lightEmission = lightEmission;
			return this;
		}
	}
}
