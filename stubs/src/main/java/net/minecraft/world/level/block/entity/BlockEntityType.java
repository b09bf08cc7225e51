// Plain stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntityType<T extends BlockEntity> {
	/**
	 * Only oak blocks are valid here; Minecraft's sign and hanging sign types accept those of
	 * every wood type.
	 */
	public static final BlockEntityType<BlockEntity> f_58924_ = register("sign", Set.of(Blocks.OAK_SIGN, Blocks.OAK_WALL_SIGN));
	public static final BlockEntityType<BlockEntity> f_244529_ = register("hanging_sign", Set.of(Blocks.OAK_HANGING_SIGN, Blocks.OAK_WALL_HANGING_SIGN));
	private final Set<Block> validBlocks;

	private BlockEntityType(Set<Block> validBlocks) {
		this.validBlocks = validBlocks;
	}

	private static BlockEntityType<BlockEntity> register(String name, Set<Block> validBlocks) {
		BlockEntityType<BlockEntity> type = new BlockEntityType<>(validBlocks);
		ForgeRegistries.BLOCK_ENTITY_TYPES.register(new ResourceLocation(name), type);
		return type;
	}

	public boolean m_155262_(BlockState state) {
		return validBlocks.contains(state.m_60734_());
	}
}
