// Plain stand-in for Minecraft's BlockStateProvider.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider {
	/**
	 * Ignores the provider type and reads only a state with Name and optional Properties, giving
	 * one fixed state; Minecraft's codec dispatches on type.
	 */
	public static final Codec<BlockStateProvider> CODEC = json -> {
		JsonObject state = json.getAsJsonObject().getAsJsonObject("state");
		JsonObject properties = state.has("Properties") ? state.getAsJsonObject("Properties") : new JsonObject();
		BlockState base = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(state.get("Name").getAsString())).m_49966_();
		Map<Property<?>, Comparable<?>> values = new HashMap<>(base.getValues());
		values.replaceAll((property, value) -> !properties.has(property.getName()) ? value : property.getPossibleValues().stream()
				.filter(possible -> possible.toString().equalsIgnoreCase(properties.get(property.getName()).getAsString())).findFirst().orElseThrow());
		BlockState result = base.m_60734_().getStateDefinition().getState(values);
		return new BlockStateProvider() {
			public BlockState m_213972_(RandomSource random, BlockPos pos) {
				return result;
			}
		};
	};

	public abstract BlockState m_213972_(RandomSource random, BlockPos pos);
}
