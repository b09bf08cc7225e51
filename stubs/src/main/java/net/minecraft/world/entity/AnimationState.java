// Plain stand-in for Minecraft's AnimationState.
package net.minecraft.world.entity;

public class AnimationState {
	private long lastTime = Long.MAX_VALUE;
	private long accumulatedTime;

	public void m_216977_(int tickCount) {
		lastTime = tickCount * 50L;
		accumulatedTime = 0;
	}

	public void m_246184_(boolean condition, int tickCount) {
		if (!condition) {
			lastTime = Long.MAX_VALUE;
		} else if (!isStarted()) {
			m_216977_(tickCount);
		}
	}

	public void updateTime(float ageInTicks, float speed) {
		if (isStarted()) {
			long now = (long) (ageInTicks * 50);
			accumulatedTime += (long) ((now - lastTime) * speed);
			lastTime = now;
		}
	}

	public boolean isStarted() {
		return lastTime != Long.MAX_VALUE;
	}

	public long getAccumulatedTime() {
		return accumulatedTime;
	}
}
