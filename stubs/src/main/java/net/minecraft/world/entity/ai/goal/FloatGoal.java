// Plain stand-in for Minecraft's FloatGoal.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
	private final Mob mob;

	public FloatGoal(Mob mob) {
		this.mob = mob;
		m_7021_(EnumSet.of(Flag.JUMP));
	}

	public boolean m_8036_() {
		return !mob.m_9236_().m_6425_(BlockPos.m_274561_(mob.m_20185_(), mob.m_20227_(0.5), mob.m_20189_())).isEmpty();
	}

	public boolean m_183429_() {
		return true;
	}

	public void m_8037_() {
		if (mob.m_217043_().m_188501_() < 0.8F) {
			// Pushes velocity up by 0.04 directly, unlike Minecraft, which uses the jump control.
			mob.m_20256_(mob.m_20184_().add(0, 0.04, 0));
		}
	}
}
