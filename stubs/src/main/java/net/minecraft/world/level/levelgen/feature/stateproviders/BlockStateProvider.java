// Plain stand-in for Minecraft's BlockStateProvider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider {
	public static final Codec<BlockStateProvider> CODEC = json -> {
		String name = json.getAsJsonObject().getAsJsonObject("state").get("Name").getAsString();
		BlockState state = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(name)).m_49966_();
		return new BlockStateProvider() {
			public BlockState m_213972_(RandomSource random, BlockPos pos) {
				return state;
			}
		};
	};

	public abstract BlockState m_213972_(RandomSource random, BlockPos pos);
}
