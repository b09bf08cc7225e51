// Plain stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int age;
	private int health = 5;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
		this(EntityType.ITEM, level);
		m_6034_(x, y, z);
		item = stack;
	}

	public ItemStack m_32055_() {
		return item;
	}

	public void m_32045_(ItemStack stack) {
		item = stack;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (m_9236_().f_46443_) {
			return true;
		}
		// The real ItemEntity ignores hits it is invulnerable to, such as fire against
		// fire-resistant items, but this stub counts every hit.
		health = (int) (health - amount);
		if (health <= 0) {
			item.getItem().onDestroyed(this, source);
			m_146870_();
		}
		return true;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		move(m_20184_());
		m_20256_(m_20184_().add(0, -0.04, 0).m_82490_(0.98));
		if (++age >= 6000) {
			m_146870_();
		}
	}
}
