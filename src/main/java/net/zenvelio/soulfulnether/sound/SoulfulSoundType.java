/*
 * Defines a block SoundType for gloom caps that mixes the custom break sound with vanilla events.
 */
package net.zenvelio.soulfulnether.sound;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.level.block.SoundType;

public class SoulfulSoundType
{
    /**
     * Full volume and pitch. Reading GLOOM_CAP_BREAK.get() during class loading means this class
     * must load after sound registration.
     */
    public static final SoundType GLOOM_CAP = new SoundType(1.0F, 1.0F, SoulfulSoundEvents.GLOOM_CAP_BREAK.get(), SoundEvents.f_12194_, SoundEvents.f_12350_, SoundEvents.f_12196_, SoundEvents.f_12405_);
}
