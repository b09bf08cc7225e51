// Plain stand-in for Minecraft's Goal.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;

public abstract class Goal {
	private EnumSet<Flag> flags = EnumSet.noneOf(Flag.class);

	public abstract boolean m_8036_();

	public boolean m_8045_() {
		return m_8036_();
	}

	public void m_8056_() {
	}

	public void m_8041_() {
	}

	public boolean m_183429_() {
		return false;
	}

	public void m_8037_() {
	}

	public void m_7021_(EnumSet<Flag> flags) {
		// Keeps the caller's set itself, unlike Minecraft, which copies its entries into the
		// goal's own set.
		this.flags = flags;
	}

	public EnumSet<Flag> getFlags() {
		return flags;
	}

	protected static <T extends Entity> T nearest(Mob mob, Class<T> type, double range, Predicate<T> test) {
		double x = mob.m_20185_(), y = mob.m_20186_(), z = mob.m_20189_();
		return mob.m_9236_().getEntities(mob, new AABB(x - range, y - range, z - range, x + range, y + range, z + range)).stream()
				.filter(e -> type.isInstance(e) && e.m_6084_() && mob.m_20280_(e) <= range * range && test.test(type.cast(e)))
				.map(type::cast).min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
	}

	protected static float yawTo(Entity from, Entity to) {
		return (float) Math.toDegrees(Math.atan2(to.m_20189_() - from.m_20189_(), to.m_20185_() - from.m_20185_())) - 90.0F;
	}

	public enum Flag {
		MOVE, LOOK, JUMP, TARGET
	}
}
