// Plain stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final String msgId;

	public DamageSource(String msgId, Entity directEntity, Entity causingEntity) {
		this.msgId = msgId;
	}

	public String getMsgId() {
		return msgId;
	}
}
