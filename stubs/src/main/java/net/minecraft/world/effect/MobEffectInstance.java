// Plain stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
	private final MobEffect effect;
	private final int amplifier;
	private int duration;

	public MobEffectInstance(MobEffect effect, int duration) {
		this(effect, duration, 0);
	}

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public MobEffect getEffect() {
		return effect;
	}

	public boolean tick(LivingEntity entity) {
		// A duration of -1 ends at once here, where Minecraft treats it as infinite.
		if (duration > 0) {
			if (effect.m_6584_(duration, amplifier)) {
				effect.m_6742_(entity, amplifier);
			}
			duration--;
		}
		return duration > 0;
	}
}
