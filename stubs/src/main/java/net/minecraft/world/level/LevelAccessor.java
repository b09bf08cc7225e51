// Plain stand-in for Minecraft's LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.material.Fluid;

public interface LevelAccessor extends LevelReader, LevelWriter {
	void m_186469_(BlockPos pos, Fluid fluid, int delay);

	void m_220407_(GameEvent event, BlockPos pos, GameEvent.Context context);

	void m_5898_(Player player, int eventId, BlockPos pos, int data);
}
