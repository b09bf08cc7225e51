// Plain stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	public boolean m_36341_() {
		return isShiftKeyDown();
	}

	public void m_36246_(Stat<?> stat) {
	}

	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + m_20192_() - 0.3, m_20189_(), stack);
		m_9236_().m_7967_(entity);
		return entity;
	}
}
