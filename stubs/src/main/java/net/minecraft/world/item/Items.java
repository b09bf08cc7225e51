// Plain stand-in for Minecraft's Items.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_42398_ = register("stick", new Item(new Item.Properties()));
	public static final Item f_42450_ = register("saddle", new SaddleItem(new Item.Properties().m_41487_(1)));
	public static final Item f_42499_ = register("bone_meal", new BoneMealItem(new Item.Properties()));
	public static final Item f_42523_ = register("fishing_rod", new Item(new Item.Properties().m_41503_(64)));
	public static final Item f_42574_ = register("shears", new Item(new Item.Properties().m_41503_(238)));
	/**
	 * Minecraft gives this item food properties with a poison chance; here it has none.
	 */
	public static final Item POISONOUS_POTATO = register("poisonous_potato", new Item(new Item.Properties()));
	public static final Item IRON_AXE = register("iron_axe", new AxeItem(new Item.Properties().m_41503_(250)));
	public static final Item BEETROOT_SEEDS = register("beetroot_seeds", new ItemNameBlockItem(Blocks.f_50444_, new Item.Properties()));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
