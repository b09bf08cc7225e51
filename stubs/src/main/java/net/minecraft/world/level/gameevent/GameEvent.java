// Plain stand-in for Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.world.level.block.state.BlockState;

public record GameEvent(String name) {
	public static final GameEvent f_157792_ = new GameEvent("block_change");

	public record Context(BlockState affectedState) {
		public static Context m_223722_(BlockState state) {
			return new Context(state);
		}
	}
}
