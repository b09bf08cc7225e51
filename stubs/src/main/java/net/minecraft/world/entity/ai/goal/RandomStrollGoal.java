// Plain stand-in for Minecraft's RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	private final PathfinderMob mob;
	private final double speedModifier;
	private int time;

	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
		this.mob = mob;
		this.speedModifier = speedModifier;
		m_7021_(EnumSet.of(Flag.MOVE));
	}

	public boolean m_8036_() {
		return !mob.m_20160_() && mob.m_217043_().m_188503_(60) == 0;
	}

	public boolean m_8045_() {
		return !mob.m_20160_() && mob.m_21566_().m_24995_() && ++time < 60;
	}

	public void m_8056_() {
		RandomSource random = mob.m_217043_();
		time = 0;
		// Any point within 10 blocks at the same height, unlike Minecraft, which searches for a
		// reachable spot.
		mob.m_21566_().m_6849_(mob.m_20185_() + random.m_188503_(21) - 10, mob.m_20186_(), mob.m_20189_() + random.m_188503_(21) - 10, speedModifier);
	}

	public void m_8041_() {
		mob.m_21566_().m_6849_(mob.m_20185_(), mob.m_20186_(), mob.m_20189_(), 0);
	}
}
