// Plain stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
	Codec<Integer> INT = JsonElement::getAsInt;

	/**
	 * Returns the decoded value directly, where DataFixerUpper's parse takes DynamicOps and
	 * returns a DataResult.
	 */
	A parse(JsonElement json);

	default MapCodec<A> fieldOf(String name) {
		return json -> parse(json.get(name));
	}
}
