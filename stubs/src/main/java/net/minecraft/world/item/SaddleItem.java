// Plain stand-in for Minecraft's SaddleItem.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.player.Player;

public class SaddleItem extends Item {
	public SaddleItem(Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		if (target instanceof Saddleable saddleable && target.m_6084_() && !saddleable.m_6254_() && saddleable.m_6741_()) {
			if (!player.m_9236_().f_46443_) {
				// Minecraft also emits an equip game event here; this stub does not.
				saddleable.m_5853_(SoundSource.NEUTRAL);
				stack.m_41774_(1);
			}
			return InteractionResult.m_19078_(player.m_9236_().f_46443_);
		}
		return InteractionResult.PASS;
	}
}
