// Plain stand-in for Minecraft's Projectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	public Entity m_19749_() {
		return owner;
	}

	public void setOwner(Entity owner) {
		this.owner = owner;
	}

	public void m_37251_(Entity shooter, float xRot, float yRot, float zOffset, float velocity, float inaccuracy) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
		Vec3 direction = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + zOffset)), Math.cos(yaw) * Math.cos(pitch));
		m_20256_(direction.m_82541_().m_82490_(velocity));
		m_19915_(yRot, xRot);
	}

	protected void m_6532_(HitResult result) {
		// Only entity hits reach a handler here, while the real class also handles block hits.
		if (result instanceof EntityHitResult entityHit) {
			m_5790_(entityHit);
		}
	}

	protected void m_5790_(EntityHitResult result) {
	}
}
