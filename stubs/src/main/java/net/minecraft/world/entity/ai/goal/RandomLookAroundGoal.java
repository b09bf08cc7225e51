// Plain stand-in for Minecraft's RandomLookAroundGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
	private final Mob mob;
	private int lookTime;

	public RandomLookAroundGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
	}

	public boolean m_8036_() {
		return mob.m_217043_().m_188501_() < 0.02F;
	}

	public boolean m_8045_() {
		return lookTime-- > 0;
	}

	public void m_8056_() {
		lookTime = 10 + mob.m_217043_().m_188503_(10);
		// Sets head yaw once, unlike Minecraft, which steers it each tick through the look
		// control.
		mob.f_20885_ = mob.m_217043_().m_188501_() * 360.0F - 180.0F;
	}
}
