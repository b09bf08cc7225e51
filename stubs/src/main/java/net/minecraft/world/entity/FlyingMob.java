// Plain stand-in for Minecraft's FlyingMob.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class FlyingMob extends Mob {
	protected FlyingMob(EntityType<? extends FlyingMob> type, Level level) {
		super(type, level);
	}

	@Override
	protected void travel() {
		// Fixed 0.91 drag, unlike Minecraft, which varies it in water, lava and on ground.
		move(m_20184_());
		m_20256_(m_20184_().m_82490_(0.91));
	}
}
