// Plain stand-in for Minecraft's MultifaceBlock.
package net.minecraft.world.level.block;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

public abstract class MultifaceBlock extends Block {
	public static final Map<Direction, BooleanProperty> FACES = new EnumMap<>(Direction.class);

	static {
		for (Direction direction : Direction.values()) {
			FACES.put(direction, BooleanProperty.m_61465_(direction.name().toLowerCase()));
		}
	}

	public MultifaceBlock(Properties properties) {
		super(properties);
		BlockState state = m_49966_();
		for (BooleanProperty face : FACES.values()) {
			state = state.m_61124_(face, false);
		}
		m_49959_(state);
	}

	public abstract MultifaceSpreader m_213612_();

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(FACES.values().toArray(new BooleanProperty[0]));
	}

	private static boolean canAttachTo(BlockGetter level, BlockPos pos, Direction face) {
		BlockPos support = pos.m_121945_(face);
		return level.m_8055_(support).m_60783_(level, support, face.m_122424_());
	}

	@Override
	public BlockState m_5573_(BlockPlaceContext context) {
		BlockState existing = context.m_43725_().m_8055_(context.m_8083_());
		BlockState state = existing.m_60713_(this) ? existing : m_49966_();
		for (Direction direction : context.m_6232_()) {
			BooleanProperty face = FACES.get(direction);
			if (!state.m_61143_(face) && canAttachTo(context.m_43725_(), context.m_8083_(), direction)) {
				return state.m_61124_(face, true);
			}
		}
		return null;
	}

	/**
	 * The held item is ignored here, so a block with all faces set is never replaceable, while
	 * Minecraft also allows replacement whenever the held item is not this block's item.
	 */
	@Override
	public boolean m_6864_(BlockState state, BlockPlaceContext context) {
		for (BooleanProperty face : FACES.values()) {
			if (!state.m_61143_(face)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
		boolean any = false;
		for (Direction direction : Direction.values()) {
			if (state.m_61143_(FACES.get(direction))) {
				if (!canAttachTo(level, pos, direction)) {
					return false;
				}
				any = true;
			}
		}
		return any;
	}

	@Override
	public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		if (state.m_61143_(FACES.get(direction)) && !canAttachTo(level, pos, direction)) {
			state = state.m_61124_(FACES.get(direction), false);
		}
		return m_7898_(state, level, pos) ? state : Blocks.f_50016_.m_49966_();
	}
}
