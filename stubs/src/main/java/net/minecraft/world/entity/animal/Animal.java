// Plain stand-in for Minecraft's Animal.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	private int inLove;

	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	public boolean m_6898_(ItemStack stack) {
		return false;
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (!m_6898_(stack) || m_6162_() || isInLove()) {
			return super.m_6071_(player, hand);
		}
		if (!m_9236_().f_46443_) {
			if (!player.m_150110_().f_35937_) {
				stack.m_41774_(1);
			}
			inLove = 600;
		}
		return InteractionResult.m_19078_(m_9236_().f_46443_);
	}

	public boolean isInLove() {
		return inLove > 0;
	}

	@Override
	public void aiStep() {
		super.aiStep();
		// The real Animal also clears this timer while its age is non-zero, but here it only
		// counts down.
		if (inLove > 0) {
			inLove--;
		}
	}
}
