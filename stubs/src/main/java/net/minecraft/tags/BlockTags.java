// Plain stand-in for Minecraft's BlockTags.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public final class BlockTags {
	public static final TagKey<Block> f_13077_ = create("nylium");
	public static final TagKey<Block> f_13062_ = create("base_stone_nether");
	public static final TagKey<Block> f_13035_ = create("leaves");
	public static final TagKey<Block> DIRT = create("dirt");
	public static final TagKey<Block> MUSHROOM_GROW_BLOCK = create("mushroom_grow_block");

	private static TagKey<Block> create(String name) {
		return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation(name));
	}
}
