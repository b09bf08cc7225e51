// Plain stand-in for Minecraft's LookAtPlayerGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
	private final Mob mob;
	private final Class<? extends LivingEntity> lookAtType;
	private final float lookDistance;
	private LivingEntity lookAt;
	private int lookTime;

	public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) {
		this.mob = mob;
		this.lookAtType = lookAtType;
		this.lookDistance = lookDistance;
		m_7021_(EnumSet.of(Flag.LOOK));
	}

	public boolean m_8036_() {
		lookAt = mob.m_217043_().m_188501_() < 0.02F ? nearest(mob, lookAtType, lookDistance, e -> true) : null;
		return lookAt != null;
	}

	public boolean m_8045_() {
		return lookAt.m_6084_() && mob.m_20280_(lookAt) <= lookDistance * lookDistance && lookTime > 0;
	}

	public void m_8056_() {
		lookTime = 20 + mob.m_217043_().m_188503_(20);
	}

	public void m_8037_() {
		lookTime--;
		// Sets head yaw at once, unlike Minecraft, which turns the head through the look control.
		mob.f_20885_ = yawTo(mob, lookAt);
	}
}
