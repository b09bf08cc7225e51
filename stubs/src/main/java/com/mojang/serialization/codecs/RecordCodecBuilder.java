// Plain stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Holds only a decoder per field, so codecs built here read JSON but cannot encode, unlike
 * DataFixerUpper's builder, which pairs each field with its getter.
 */
public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> decoder;

	public RecordCodecBuilder(MapCodec<F> decoder) {
		this.decoder = decoder;
	}

	/**
	 * Runs the builder once on a fresh Instance and wraps its decoder; input that is not a JSON
	 * object makes getAsJsonObject throw instead of giving an error result.
	 */
	public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
		MapCodec<O> decoder = builder.apply(new Instance<>()).decoder;
		return json -> decoder.decode(json.getAsJsonObject());
	}

	/**
	 * Offers group for two or three fields only, where DataFixerUpper's Instance goes up to
	 * sixteen.
	 */
	public static final class Instance<O> {
		public <F1, F2> P2<O, F1, F2> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2) {
			return new P2<>(f1.decoder, f2.decoder);
		}

		public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
			return new P3<>(f1.decoder, f2.decoder, f3.decoder);
		}
	}

	public record P2<O, F1, F2>(MapCodec<F1> f1, MapCodec<F2> f2) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<F1, F2, O> function) {
			return new RecordCodecBuilder<>(json -> function.apply(f1.decode(json), f2.decode(json)));
		}
	}

	public record P3<O, F1, F2, F3>(MapCodec<F1> f1, MapCodec<F2> f2, MapCodec<F3> f3) {
		public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<F1, F2, F3, O> function) {
			return new RecordCodecBuilder<>(json -> function.apply(f1.decode(json), f2.decode(json), f3.decode(json)));
		}
	}
}
