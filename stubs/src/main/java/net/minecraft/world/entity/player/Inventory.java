// Plain stand-in for Minecraft's Inventory.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>(Collections.nCopies(36, ItemStack.EMPTY));

	public boolean m_36054_(ItemStack stack) {
		for (ItemStack slot : items) {
			if (slot.getItem() == stack.getItem() && Objects.equals(slot.m_41783_(), stack.m_41783_())) {
				int moved = Math.min(stack.m_41613_(), slot.getItem().getMaxStackSize() - slot.m_41613_());
				slot.grow(moved);
				stack.m_41774_(moved);
			}
		}
		// Here a whole stack goes into the first empty slot, even past the item's maximum stack
		// size, while the real Inventory splits it by that limit.
		for (int i = 0; i < items.size() && !stack.m_41619_(); i++) {
			if (items.get(i).m_41619_()) {
				items.set(i, stack.copy());
				stack.setCount(0);
			}
		}
		return stack.m_41619_();
	}
}
