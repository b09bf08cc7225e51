// Plain stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

// The stand-in keeps a stack's enchantments as flags of its tag, by enchantment id.
public class EnchantmentHelper {
	public static boolean m_44938_(LivingEntity entity) {
		ItemStack feet = entity.getItemBySlot(EquipmentSlot.FEET);
		return feet.m_41783_() != null && feet.m_41783_().getBoolean("minecraft:frost_walker");
	}
}
