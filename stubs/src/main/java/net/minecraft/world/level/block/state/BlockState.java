// Plain stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockState {
	private final Block owner;
	private final Map<Property<?>, Comparable<?>> values;

	public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
		this.owner = owner;
		this.values = values;
	}

	public Block m_60734_() {
		return owner;
	}

	public boolean m_60713_(Block block) {
		return owner == block;
	}

	public boolean m_204336_(TagKey<Block> tag) {
		return tag.contains(ForgeRegistries.BLOCKS.getKey(owner));
	}

	public boolean m_61138_(Property<?> property) {
		return values.containsKey(property);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		if (!values.containsKey(property)) {
			throw new IllegalArgumentException("Cannot get property " + property.getName() + " as it does not exist in " + owner);
		}
		return (T) values.get(property);
	}

	public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
		m_61143_(property);
		Map<Property<?>, Comparable<?>> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		// A value the property does not allow matches no state, so this returns null; Minecraft
		// throws IllegalArgumentException then.
		return owner.getStateDefinition().getState(changed);
	}

	public Map<Property<?>, Comparable<?>> getValues() {
		return values;
	}

	public boolean m_60795_() {
		return owner.properties.isAir;
	}

	public int getLightEmission() {
		return owner.properties.lightEmission.applyAsInt(this);
	}

	public boolean m_60710_(LevelReader level, BlockPos pos) {
		return owner.m_7898_(this, level, pos);
	}

	public boolean m_60629_(BlockPlaceContext context) {
		return owner.m_6864_(this, context);
	}

	public FluidState m_60819_() {
		return owner.m_5888_(this);
	}

	public VoxelShape getShape(BlockGetter level, BlockPos pos) {
		return owner.m_5940_(this, level, pos, CollisionContext.empty());
	}

	public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
		return owner.getCollisionShape(this, level, pos, CollisionContext.empty());
	}

	public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
		return m_60812_(level, pos).m_83263_(face).isFullFace(face);
	}

	public boolean m_60804_(BlockGetter level, BlockPos pos) {
		return owner.properties.canOcclude && getShape(level, pos).isFullBlock();
	}

	@Override
	public String toString() {
		return ForgeRegistries.BLOCKS.getKey(owner) + values.toString();
	}
}
