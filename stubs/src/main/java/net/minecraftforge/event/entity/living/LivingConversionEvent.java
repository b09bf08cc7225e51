// Plain stand-in for Forge's LivingConversionEvent.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class LivingConversionEvent extends Event {
	private final LivingEntity entity;

	public LivingConversionEvent(LivingEntity entity) {
		this.entity = entity;
	}

	public LivingEntity getEntity() {
		return entity;
	}

	public static class Post extends LivingConversionEvent {
		private final LivingEntity outcome;

		public Post(LivingEntity entity, LivingEntity outcome) {
			super(entity);
			this.outcome = outcome;
		}

		public LivingEntity getOutcome() {
			return outcome;
		}
	}
}
