// Plain stand-in for Minecraft's GoalSelector.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
	private final List<Entry> goals = new ArrayList<>();

	private static class Entry {
		final int priority;
		final Goal goal;
		boolean running;

		Entry(int priority, Goal goal) {
			this.priority = priority;
			this.goal = goal;
		}

		boolean shares(Entry other) {
			return !Collections.disjoint(goal.getFlags(), other.goal.getFlags());
		}

		void stop() {
			running = false;
			goal.m_8041_();
		}
	}

	public void m_25352_(int priority, Goal goal) {
		goals.add(new Entry(priority, goal));
		goals.sort(Comparator.comparingInt(e -> e.priority));
	}

	public void tick(boolean select) {
		if (select) {
			for (Entry e : goals) {
				if (e.running && !e.goal.m_8045_()) {
					e.stop();
				}
			}
			for (Entry e : goals) {
				// Never asks whether a running goal may be interrupted, unlike Minecraft, where a
				// goal can refuse to yield.
				if (!e.running && goals.stream().noneMatch(o -> o.running && o.priority <= e.priority && o.shares(e)) && e.goal.m_8036_()) {
					goals.stream().filter(o -> o.running && o.shares(e)).forEach(Entry::stop);
					e.running = true;
					e.goal.m_8056_();
				}
			}
		}
		for (Entry e : goals) {
			if (e.running && (select || e.goal.m_183429_())) {
				e.goal.m_8037_();
			}
		}
	}
}
