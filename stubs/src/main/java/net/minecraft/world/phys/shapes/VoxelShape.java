// Plain stand-in for Minecraft's VoxelShape: only what the mod calls, as a plain list of boxes.
package net.minecraft.world.phys.shapes;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
	private final List<AABB> boxes;

	public VoxelShape(List<AABB> boxes) {
		this.boxes = boxes;
	}

	public List<AABB> toAabbs() {
		return boxes;
	}

	public boolean m_83281_() {
		return boxes.isEmpty();
	}

	public double maxY() {
		return boxes.stream().mapToDouble(box -> box.maxY).max().orElse(0.0);
	}

	/**
	 * Needs one box to cover the whole cube, as isFullFace needs one box over the face; Minecraft
	 * judges the union of all boxes, so split boxes count there.
	 */
	public boolean isFullBlock() {
		return boxes.stream().anyMatch(box -> box.minX <= 0 && box.minY <= 0 && box.minZ <= 0 && box.maxX >= 1 && box.maxY >= 1 && box.maxZ >= 1);
	}

	public VoxelShape m_83263_(Direction face) {
		return new VoxelShape(boxes.stream().filter(box -> switch (face) {
			case DOWN -> box.minY <= 0;
			case UP -> box.maxY >= 1;
			case NORTH -> box.minZ <= 0;
			case SOUTH -> box.maxZ >= 1;
			case WEST -> box.minX <= 0;
			case EAST -> box.maxX >= 1;
		}).toList());
	}

	public boolean isFullFace(Direction face) {
		return boxes.stream().anyMatch(box -> switch (face.m_122434_()) {
			case X -> box.minY <= 0 && box.minZ <= 0 && box.maxY >= 1 && box.maxZ >= 1;
			case Y -> box.minX <= 0 && box.minZ <= 0 && box.maxX >= 1 && box.maxZ >= 1;
			case Z -> box.minX <= 0 && box.minY <= 0 && box.maxX >= 1 && box.maxY >= 1;
		});
	}
}
