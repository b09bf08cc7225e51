// Plain stand-in for Minecraft's ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.EMPTY;
	private int age;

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
	public void m_8119_() {
		super.m_8119_();
		if (++age >= 6000) {
			m_146870_();
		}
	}
}
