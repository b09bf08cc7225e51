// Plain stand-in for Minecraft's ThrowableItemProjectile.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Minecraft's class also saves and loads the item in entity NBT; no such methods are declared
 * here.
 */
public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
	private static final EntityDataAccessor<ItemStack> DATA_ITEM_STACK = SynchedEntityData.m_135353_(ThrowableItemProjectile.class, EntityDataSerializers.ITEM_STACK);

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
		super(type, level);
	}

	public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity shooter, Level level) {
		super(type, shooter, level);
	}

	@Override
	protected void m_8097_() {
		f_19804_.m_135372_(DATA_ITEM_STACK, ItemStack.EMPTY);
	}

	protected abstract Item m_7881_();

	public void m_37446_(ItemStack stack) {
		if (!stack.m_150930_(m_7881_()) || stack.m_41783_() != null) {
			ItemStack one = stack.copy();
			one.setCount(1);
			f_19804_.m_135381_(DATA_ITEM_STACK, one);
		}
	}

	protected ItemStack m_37454_() {
		return f_19804_.m_135370_(DATA_ITEM_STACK);
	}

	public ItemStack getItem() {
		return m_37454_().m_41619_() ? new ItemStack(m_7881_()) : m_37454_();
	}
}
