// Plain stand-in for Minecraft's DismountHelper.
package net.minecraft.world.entity.vehicle;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.CollisionGetter;
import net.minecraft.world.phys.AABB;

public class DismountHelper {
	public static int[][] m_38467_(Direction facing) {
		int x = facing.getStepX(), z = facing.getStepZ();
		return new int[][]{{-z, x}, {z, -x}, {-x - z, x - z}, {z - x, -x - z}, {x - z, x + z}, {x + z, z - x}, {-x, -z}, {x, z}};
	}

	public static boolean m_38439_(double floorHeight) {
		return !Double.isInfinite(floorHeight) && floorHeight < 1.0;
	}

	public static boolean m_38456_(CollisionGetter level, LivingEntity entity, AABB box) {
		return level.m_45756_(entity, box);
	}
}
