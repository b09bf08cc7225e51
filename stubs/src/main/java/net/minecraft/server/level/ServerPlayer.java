// Plain stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.stats.Stat;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final Map<Stat<?>, Integer> stats = new HashMap<>();

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	@Override
	public void m_36246_(Stat<?> stat) {
		stats.merge(stat, 1, Integer::sum);
	}
}
