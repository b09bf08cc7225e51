// Plain stand-in for Minecraft's ThrowableProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
	private int face;

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
		super(type, level);
	}

	protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, LivingEntity shooter, Level level) {
		this(type, level);
		m_6034_(shooter.m_20185_(), shooter.m_20186_() + shooter.m_20192_() - 0.1, shooter.m_20189_());
		setOwner(shooter);
	}

	protected float m_7139_() {
		return 0.03F;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		Vec3 from = new Vec3(m_20185_(), m_20186_(), m_20189_()), motion = m_20184_();
		AABB swept = m_20191_().expandTowards(Direction.Axis.X, motion.f_82479_).expandTowards(Direction.Axis.Y, motion.f_82480_).expandTowards(Direction.Axis.Z, motion.f_82481_);
		HitResult hit = null;
		double nearest = 1;
		for (int x = (int) Math.floor(swept.minX); x < swept.maxX; x++) {
			for (int y = (int) Math.floor(swept.minY); y < swept.maxY; y++) {
				for (int z = (int) Math.floor(swept.minZ); z < swept.maxZ; z++) {
					BlockPos pos = new BlockPos(x, y, z);
					for (AABB part : m_9236_().m_8055_(pos).m_60812_(m_9236_(), pos).toAabbs()) {
						double t = clip(part.move(x, y, z), from, motion);
						if (t < nearest) {
							nearest = t;
							hit = new BlockHitResult(from.m_82549_(motion.m_82490_(t)), Direction.values()[face], pos, false);
						}
					}
				}
			}
		}
		// Unlike the real projectile, no entity is filtered out here, so the owner can be hit on
		// the tick it is thrown.
		for (Entity entity : m_9236_().getEntities(this, new AABB(swept.minX - 1, swept.minY - 1, swept.minZ - 1, swept.maxX + 1, swept.maxY + 1, swept.maxZ + 1))) {
			AABB box = entity.m_20191_();
			double t = entity instanceof LivingEntity && entity.m_6084_() ? clip(new AABB(box.minX - 0.3, box.minY - 0.3, box.minZ - 0.3, box.maxX + 0.3, box.maxY + 0.3, box.maxZ + 0.3), from, motion) : 2;
			if (t < nearest || t == nearest && hit instanceof BlockHitResult) {
				nearest = t;
				hit = new EntityHitResult(entity);
			}
		}
		if (hit != null) {
			m_6532_(hit);
		}
		// Here the 0.99 drag always applies, while the real projectile slows by 0.8 in water.
		m_20256_(motion.m_82490_(0.99).add(0, -m_7139_(), 0));
		m_6034_(from.f_82479_ + motion.f_82479_, from.f_82480_ + motion.f_82480_, from.f_82481_ + motion.f_82481_);
	}

	private double clip(AABB box, Vec3 from, Vec3 motion) {
		double near = -1, far = 1;
		double[] o = {from.f_82479_, from.f_82480_, from.f_82481_}, d = {motion.f_82479_, motion.f_82480_, motion.f_82481_};
		double[] lo = {box.minX, box.minY, box.minZ}, hi = {box.maxX, box.maxY, box.maxZ};
		int hitFace = 0;
		for (int i = 0; i < 3; i++) {
			if (d[i] == 0) {
				if (o[i] <= lo[i] || o[i] >= hi[i]) {
					return 2;
				}
				continue;
			}
			double enter = ((d[i] > 0 ? lo[i] : hi[i]) - o[i]) / d[i], exit = ((d[i] > 0 ? hi[i] : lo[i]) - o[i]) / d[i];
			if (enter > near) {
				near = enter;
				hitFace = new int[] {4, 0, 2}[i] + (d[i] > 0 ? 0 : 1);
			}
			far = Math.min(far, exit);
		}
		if (near < 0 || near > far) {
			return 2;
		}
		face = hitFace;
		return near;
	}
}
