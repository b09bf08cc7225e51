// Plain stand-in for Minecraft's LargeFireball.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LargeFireball extends Projectile {
	public LargeFireball(EntityType<? extends LargeFireball> type, Level level) {
		super(type, level);
	}

	/**
	 * This stub drops the explosion power, while the real fireball keeps it.
	 */
	public LargeFireball(Level level, LivingEntity shooter, double dx, double dy, double dz, int explosionPower) {
		this(EntityType.FIREBALL, level);
		m_7678_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), shooter.m_146908_(), shooter.m_146909_());
		setOwner(shooter);
		m_20256_(new Vec3(dx, dy, dz).m_82541_().m_82490_(0.1));
	}
}
