// Plain stand-in for Minecraft's TemptGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private final Ingredient items;
	private Player player;
	private int calmDown;

	/**
	 * canScare is ignored, unlike Minecraft, where a scarable mob gives up when the tempting
	 * player moves abruptly.
	 */
	public TemptGoal(PathfinderMob mob, double speedModifier, Ingredient items, boolean canScare) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		this.items = items;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	public boolean m_8036_() {
		if (calmDown > 0) {
			calmDown--;
			return false;
		}
		player = nearest(mob, Player.class, 10, p -> items.test(p.m_21205_()) || items.test(p.m_21206_()));
		return player != null;
	}

	public void m_8041_() {
		calmDown = 50;
		mob.m_21566_().m_6849_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 0);
	}

	public void m_8037_() {
		mob.f_20885_ = yawTo(mob, player);
		boolean near = mob.m_20280_(player) < 6.25;
		mob.m_21566_().m_6849_(near ? mob.m_20185_() : player.m_20185_(), player.m_20186_(), near ? mob.m_20189_() : player.m_20189_(), speedModifier);
	}
}
