package net.zenvelio.soulfulnether.effect.type;

import net.zenvelio.soulfulnether.effect.SoulfulEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

public class FrostbiteEffect extends MobEffect {

    public FrostbiteEffect(MobEffectCategory pCategory, int pColor) {
        super(pCategory, pColor);
    }

    @Override
    public void m_6742_(LivingEntity pLivingEntity, int pAmplifier) {
        // Only the registered FROSTBITE instance deals damage.
        if(this == SoulfulEffects.FROSTBITE.get()) {
            pLivingEntity.m_6469_(pLivingEntity.m_269291_().m_269109_(), 1.0F);
        }
    }

    /**
     * Returns true when the duration is a multiple of interval, and always true once interval
     * reaches 0.
     */
    public boolean m_6584_(int pDuration, int pAmplifier) {
        // Amplifier 0 gives an interval of 30, 1 gives 15, 2 gives 7, 3 gives 3, 4 gives 1, and 5
        // gives 0.
        int interval = 30 >> pAmplifier;
        if (interval > 0) {
            return pDuration % interval == 0;
        } else {
            return true;
        }
    }


}
