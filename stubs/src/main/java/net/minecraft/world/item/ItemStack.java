// Plain stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack((ItemLike) null);
	private final Item item;
	private int count;
	private int damage;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	public Item getItem() {
		return item;
	}

	public int m_41613_() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getDamageValue() {
		return damage;
	}

	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	public boolean m_150930_(Item other) {
		return !m_41619_() && item == other;
	}

	public boolean m_204117_(TagKey<Item> tag) {
		return !m_41619_() && tag.contains(ForgeRegistries.ITEMS.getKey(item));
	}

	public void grow(int amount) {
		count += amount;
	}

	public void m_41774_(int amount) {
		count -= amount;
	}

	public CompoundTag m_41783_() {
		return tag;
	}

	public void m_41751_(CompoundTag tag) {
		this.tag = tag;
	}

	/**
	 * Here damage counts on the client as well, and nothing can save a use, while the real stack
	 * wears only on the server and applies Unbreaking.
	 */
	public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (item.getMaxDamage() <= 0 || entity instanceof Player player && player.m_150110_().f_35937_) {
			return;
		}
		damage += amount;
		if (damage >= item.getMaxDamage()) {
			onBroken.accept(entity);
			m_41774_(1);
			damage = 0;
		}
	}

	public InteractionResult m_41647_(Player player, LivingEntity target, InteractionHand hand) {
		return item.m_6880_(this, player, target, hand);
	}

	public InteractionResult useOn(UseOnContext context) {
		return item.useOn(context);
	}

	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return item.m_7203_(level, player, hand);
	}

	public ItemStack finishUsingItem(Level level, LivingEntity entity) {
		return item.m_5922_(this, level, entity);
	}

	public boolean canPerformAction(ToolAction toolAction) {
		return !m_41619_() && item.canPerformAction(this, toolAction);
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		// This copy shares the tag object, so editing one stack's tag changes both, while the real
		// copy gets its own copy of the tag.
		copy.tag = tag;
		return copy;
	}

	@Override
	public String toString() {
		return count + " " + (item == null ? "air" : ForgeRegistries.ITEMS.getKey(item));
	}
}
