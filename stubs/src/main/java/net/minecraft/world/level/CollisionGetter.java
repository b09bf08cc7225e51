// Plain stand-in for Minecraft's CollisionGetter.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public interface CollisionGetter extends BlockGetter {
	/**
	 * Only blocks count here, while Minecraft also checks entities and the world border.
	 */
	default boolean m_45756_(Entity entity, AABB box) {
		for (int x = (int) Math.floor(box.minX); x < Math.ceil(box.maxX); x++) {
			for (int y = (int) Math.floor(box.minY) - 1; y < Math.ceil(box.maxY); y++) {
				for (int z = (int) Math.floor(box.minZ); z < Math.ceil(box.maxZ); z++) {
					BlockPos pos = new BlockPos(x, y, z);
					for (AABB part : m_8055_(pos).m_60812_(this, pos).toAabbs()) {
						if (part.move(x, y, z).intersects(box)) {
							return false;
						}
					}
				}
			}
		}
		return true;
	}
}
