// Plain stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

import net.minecraft.world.item.ItemStack;

public class EntityDataSerializers {
	/**
	 * Empty markers that serialize nothing, unlike Minecraft's.
	 */
	public static final EntityDataSerializer<Boolean> f_135035_ = new EntityDataSerializer<>() {
	};
	public static final EntityDataSerializer<Integer> f_135028_ = new EntityDataSerializer<>() {
	};
	public static final EntityDataSerializer<ItemStack> ITEM_STACK = new EntityDataSerializer<>() {
	};
}
