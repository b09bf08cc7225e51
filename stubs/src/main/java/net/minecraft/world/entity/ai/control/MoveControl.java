// Plain stand-in for Minecraft's MoveControl.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl {
	private final Mob mob;
	protected double f_24975_;
	protected double f_24976_;
	protected double f_24977_;
	private double speedModifier;
	protected Operation f_24981_ = Operation.WAIT;

	public MoveControl(Mob mob) {
		this.mob = mob;
	}

	public boolean m_24995_() {
		return f_24981_ == Operation.MOVE_TO;
	}

	public double m_25000_() {
		return f_24975_;
	}

	public double m_25001_() {
		return f_24976_;
	}

	public double m_25002_() {
		return f_24977_;
	}

	public void m_6849_(double x, double y, double z, double speed) {
		f_24975_ = x;
		f_24976_ = y;
		f_24977_ = z;
		speedModifier = speed;
		f_24981_ = Operation.MOVE_TO;
	}

	public void m_8126_() {
		mob.zza = 0;
		if (f_24981_ == Operation.MOVE_TO) {
			double dx = f_24975_ - mob.m_20185_(), dz = f_24977_ - mob.m_20189_();
			if (dx * dx + dz * dz < 0.25) {
				f_24981_ = Operation.WAIT;
			} else {
				// Faces the target at once, unlike Minecraft, which turns at most 90 degrees per
				// tick.
				mob.f_20883_ = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
				mob.m_146922_(mob.f_20883_);
				mob.zza = (float) (speedModifier * mob.m_21133_(Attributes.f_22279_));
			}
		}
	}

	public enum Operation {
		WAIT, MOVE_TO
	}
}
