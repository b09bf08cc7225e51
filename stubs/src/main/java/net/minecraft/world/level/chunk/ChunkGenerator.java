// Plain stand-in for Minecraft's ChunkGenerator.
package net.minecraft.world.level.chunk;

public class ChunkGenerator {
}
