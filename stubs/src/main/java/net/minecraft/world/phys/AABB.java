// Plain stand-in for Minecraft's AABB.
package net.minecraft.world.phys;

import net.minecraft.core.Direction.Axis;

public class AABB {
	public final double minX;
	public final double minY;
	public final double minZ;
	public final double maxX;
	public final double maxY;
	public final double maxZ;

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		minX = Math.min(x1, x2);
		minY = Math.min(y1, y2);
		minZ = Math.min(z1, z2);
		maxX = Math.max(x1, x2);
		maxY = Math.max(y1, y2);
		maxZ = Math.max(z1, z2);
	}

	public AABB move(double x, double y, double z) {
		return new AABB(minX + x, minY + y, minZ + z, maxX + x, maxY + y, maxZ + z);
	}

	public AABB m_82383_(Vec3 offset) {
		return move(offset.f_82479_, offset.f_82480_, offset.f_82481_);
	}

	public boolean intersects(AABB other) {
		return minX < other.maxX && maxX > other.minX && minY < other.maxY && maxY > other.minY && minZ < other.maxZ && maxZ > other.minZ;
	}

	public double min(Axis axis) {
		return axis == Axis.X ? minX : axis == Axis.Y ? minY : minZ;
	}

	public double max(Axis axis) {
		return axis == Axis.X ? maxX : axis == Axis.Y ? maxY : maxZ;
	}

	public AABB expandTowards(Axis axis, double offset) {
		double x = axis == Axis.X ? offset : 0, y = axis == Axis.Y ? offset : 0, z = axis == Axis.Z ? offset : 0;
		return new AABB(minX + Math.min(x, 0), minY + Math.min(y, 0), minZ + Math.min(z, 0), maxX + Math.max(x, 0), maxY + Math.max(y, 0), maxZ + Math.max(z, 0));
	}

	/**
	 * Not Minecraft's ray clip: shortens moving's step along axis to stop at this box, e.g. this
	 * minX 2, moving maxX 1.5, offset 3 gives 0.5.
	 */
	public double clip(AABB moving, Axis axis, double offset) {
		for (Axis other : Axis.values()) {
			if (other != axis && (max(other) <= moving.min(other) || min(other) >= moving.max(other))) {
				return offset;
			}
		}
		if (offset > 0 && min(axis) >= moving.max(axis)) {
			return Math.min(offset, min(axis) - moving.max(axis));
		}
		if (offset < 0 && max(axis) <= moving.min(axis)) {
			return Math.max(offset, max(axis) - moving.min(axis));
		}
		return offset;
	}
}
