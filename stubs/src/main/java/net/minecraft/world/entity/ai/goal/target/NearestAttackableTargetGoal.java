// Plain stand-in for Minecraft's NearestAttackableTargetGoal.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> targetType;
	private final boolean mustSee;
	private LivingEntity target;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this.mob = mob;
		this.targetType = targetType;
		this.mustSee = mustSee;
		m_7021_(EnumSet.of(Flag.TARGET));
	}

	/**
	 * This stub searches on every call, while the real goal searches on only about one call in
	 * ten.
	 */
	public boolean m_8036_() {
		target = nearest(mob, targetType, mob.m_21133_(Attributes.f_22277_), e -> !mustSee || mob.m_142582_(e));
		return target != null;
	}

	public boolean m_8045_() {
		double range = mob.m_21133_(Attributes.f_22277_);
		return mob.m_5448_() == target && target.m_6084_() && mob.m_20280_(target) <= range * range;
	}

	public void m_8056_() {
		mob.setTarget(target);
	}

	public void m_8041_() {
		mob.setTarget(null);
	}
}
