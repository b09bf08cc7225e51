// Plain stand-in for Minecraft's SpriteSet.
package net.minecraft.client.particle;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

// A sprite is named by its texture: the host has no atlas.
public interface SpriteSet {
	ResourceLocation get(int age, int lifetime);

	ResourceLocation get(RandomSource random);
}
