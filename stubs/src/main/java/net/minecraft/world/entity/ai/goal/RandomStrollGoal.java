// Plain stand-in for Minecraft's RandomStrollGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class RandomStrollGoal extends Goal {
	public RandomStrollGoal(PathfinderMob mob, double speedModifier) {
	}

	public boolean m_8036_() {
		return false;
	}
}
