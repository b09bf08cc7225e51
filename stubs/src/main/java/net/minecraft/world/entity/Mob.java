// Plain stand-in for Minecraft's Mob.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
	protected MoveControl f_21342_;
	protected final GoalSelector f_21345_ = new GoalSelector();
	protected final GoalSelector f_21346_ = new GoalSelector();
	protected int f_21364_;
	private boolean noAi, persistenceRequired;
	private LivingEntity target;
	private int deathTime;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		f_21342_ = new MoveControl(this);
		if (!level.f_46443_) {
			m_8099_();
		}
	}

	public static AttributeSupplier.Builder m_21552_() {
		return m_21183_().m_22268_(Attributes.f_22277_, 16.0).m_22268_(Attributes.f_22282_, 0.0);
	}

	protected void m_8099_() {
	}

	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public MoveControl m_21566_() {
		return f_21342_;
	}

	public LivingEntity m_5448_() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	@Override
	public void aiStep() {
		if (!m_6084_()) {
			if (++deathTime >= 20) {
				m_146870_();
			}
		} else if (!noAi) {
			if (!m_9236_().f_46443_) {
				boolean select = (f_19797_ & 1) == 1;
				f_21346_.tick(select);
				f_21345_.tick(select);
				f_21342_.m_8126_();
			}
			super.aiStep();
		}
	}

	public boolean m_21525_() {
		return noAi;
	}

	public void m_21557_(boolean noAi) {
		this.noAi = noAi;
	}

	public void m_21530_() {
		persistenceRequired = true;
	}

	public boolean isPersistenceRequired() {
		return persistenceRequired;
	}

	/**
	 * Ignores the malus, unlike Minecraft, which stores it per path type for pathfinding.
	 */
	public void m_21441_(BlockPathTypes type, float malus) {
	}

	public int m_5792_() {
		return 4;
	}

	protected boolean m_8028_() {
		return false;
	}

	protected SoundEvent m_7515_() {
		return null;
	}
}
