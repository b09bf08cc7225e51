// Plain stand-in for DataFixerUpper's Pair.
package com.mojang.datafixers.util;

public class Pair<F, S> {
	private final S second;

	public Pair(F first, S second) {
		this.second = second;
	}

	public S getSecond() {
		return second;
	}
}
