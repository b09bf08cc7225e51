// Plain stand-in for Minecraft's ClientLevel.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	/**
	 * Ticks just this block; Minecraft's picks random blocks near the player.
	 */
	public void animateTick(BlockPos pos) {
		BlockState state = m_8055_(pos);
		state.m_60734_().m_214162_(state, this, pos, f_46441_);
	}
}
