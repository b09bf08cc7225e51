// Plain stand-in for Minecraft's DefaultAttributes.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>(Map.of(
			EntityType.PLAYER, LivingEntity.m_21183_().m_22268_(Attributes.f_22279_, 0.1).m_22265_(),
			EntityType.PIG, Mob.m_21552_().m_22268_(Attributes.f_22276_, 10.0).m_22268_(Attributes.f_22279_, 0.25).m_22265_(),
			EntityType.BLAZE, Mob.m_21552_().m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22277_, 48.0).m_22265_(),
			EntityType.f_20456_, Mob.m_21552_().m_22268_(Attributes.f_22276_, 40.0).m_22268_(Attributes.f_22279_, 0.3)
					.m_22268_(Attributes.f_22278_, 0.6).m_22268_(Attributes.f_22282_, 1.0).m_22265_()));

	public static AttributeSupplier getSupplier(EntityType<?> type) {
		return SUPPLIERS.get(type);
	}

	/**
	 * Minecraft's class offers no such setter; Forge code adds supplier entries through an
	 * attribute-creation event instead.
	 */
	public static void put(EntityType<?> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}
}
