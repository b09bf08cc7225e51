/*
 * Plays the BONE_WYRM_LARVA_DEATH sound in two places: when its dropped ItemEntity is destroyed,
 * and in the m_5922_ override that takes a stack, level and LivingEntity. Both overrides play the
 * sound first and then call the superclass, so the base behaviour and return value stay the same.
 */
package net.zenvelio.soulfulnether.item.type;

import net.zenvelio.soulfulnether.sound.SoulfulSoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BoneWyrmLarvaItem extends Item {
    public BoneWyrmLarvaItem(Properties properties) {
        super(properties);
    }

    @Override
    public void onDestroyed(ItemEntity itemEntity, DamageSource damageSource) {
        // The level comes from the ItemEntity, since this hook has no Level parameter.
        itemEntity.m_9236_().m_5594_(null, itemEntity.m_20183_(), SoulfulSoundEvents.BONE_WYRM_LARVA_DEATH.get(), SoundSource.NEUTRAL, 1.0f, 1.0f);
        super.onDestroyed(itemEntity, damageSource);
    }

    @Override
    public ItemStack m_5922_(ItemStack itemStack, Level level, LivingEntity livingEntity) {
        level.m_5594_(null, livingEntity.m_20183_(), SoulfulSoundEvents.BONE_WYRM_LARVA_DEATH.get(), SoundSource.NEUTRAL, 1.0f, 1.0f);
        return super.m_5922_(itemStack, level, livingEntity);
    }
}
