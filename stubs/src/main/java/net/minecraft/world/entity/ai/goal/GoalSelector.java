// Plain stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
	private final List<Goal> goals = new ArrayList<>();

	public void m_25352_(int priority, Goal goal) {
		goals.add(goal);
	}
}
