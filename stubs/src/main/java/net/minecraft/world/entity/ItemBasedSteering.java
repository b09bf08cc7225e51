// Plain stand-in for Minecraft's ItemBasedSteering.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.RandomSource;

public class ItemBasedSteering {
	private final SynchedEntityData entityData;
	private final EntityDataAccessor<Integer> boostTimeTotal;
	private final EntityDataAccessor<Boolean> saddle;
	private boolean boosting;
	private int boostTime;

	public ItemBasedSteering(SynchedEntityData entityData, EntityDataAccessor<Integer> boostTimeTotal, EntityDataAccessor<Boolean> saddle) {
		this.entityData = entityData;
		this.boostTimeTotal = boostTimeTotal;
		this.saddle = saddle;
	}

	public void m_20844_() {
		boosting = true;
		boostTime = 0;
	}

	public boolean m_217032_(RandomSource random) {
		if (boosting) {
			return false;
		}
		m_20844_();
		entityData.m_135381_(boostTimeTotal, random.m_188503_(841) + 140);
		return true;
	}

	public void m_274606_() {
		if (boosting && ++boostTime > entityData.m_135370_(boostTimeTotal)) {
			boosting = false;
		}
	}

	/**
	 * Fixed 1.5 while boosting, unlike Minecraft, where the factor rises and falls along a sine
	 * over the boost.
	 */
	public float m_274439_() {
		return boosting ? 1.5F : 1.0F;
	}

	public boolean m_20851_() {
		return entityData.m_135370_(saddle);
	}

	public void m_20849_(boolean saddled) {
		entityData.m_135381_(saddle, saddled);
	}

	public void m_20847_(CompoundTag tag) {
		tag.putBoolean("Saddle", m_20851_());
	}

	public void m_20852_(CompoundTag tag) {
		m_20849_(tag.getBoolean("Saddle"));
	}
}
