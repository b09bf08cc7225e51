// Plain stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final String msgId;
	private final Entity directEntity, causingEntity;

	public DamageSource(String msgId, Entity directEntity, Entity causingEntity) {
		this.msgId = msgId;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public Entity getDirectEntity() {
		return directEntity;
	}

	public Entity getEntity() {
		return causingEntity;
	}

	public String getMsgId() {
		return msgId;
	}
}
