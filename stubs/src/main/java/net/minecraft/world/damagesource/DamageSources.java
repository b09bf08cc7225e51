// Plain stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.world.entity.Entity;

public class DamageSources {
	/**
	 * Ignores registryAccess; sources carry only a name, with no damage type.
	 */
	public DamageSources(RegistryAccess registryAccess) {
	}

	public DamageSource m_268989_() {
		return new DamageSource("fall", null, null);
	}

	public DamageSource m_269109_() {
		return new DamageSource("freeze", null, null);
	}

	public DamageSource m_269390_(Entity projectile, Entity owner) {
		return new DamageSource("thrown", projectile, owner);
	}
}
