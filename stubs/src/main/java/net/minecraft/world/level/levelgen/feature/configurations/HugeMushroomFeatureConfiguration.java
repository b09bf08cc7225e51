// Plain stand-in for Minecraft's HugeMushroomFeatureConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public class HugeMushroomFeatureConfiguration implements FeatureConfiguration {
	/**
	 * The foliage_radius field is required here; Minecraft's codec falls back to 2 when it is
	 * missing.
	 */
	public static final Codec<HugeMushroomFeatureConfiguration> CODEC = RecordCodecBuilder.create(instance -> instance.group(
			BlockStateProvider.CODEC.fieldOf("cap_provider").forGetter(c -> c.f_67740_),
			BlockStateProvider.CODEC.fieldOf("stem_provider").forGetter(c -> c.stemProvider),
			Codec.INT.fieldOf("foliage_radius").forGetter(c -> c.f_67742_))
			.apply(instance, HugeMushroomFeatureConfiguration::new));
	public final BlockStateProvider f_67740_;
	public final BlockStateProvider stemProvider;
	public final int f_67742_;

	public HugeMushroomFeatureConfiguration(BlockStateProvider capProvider, BlockStateProvider stemProvider, int foliageRadius) {
		this.f_67740_ = capProvider;
		this.stemProvider = stemProvider;
		this.f_67742_ = foliageRadius;
	}
}
