// Plain stand-in for Minecraft's ServerChunkCache.
package net.minecraft.server.level;

import net.minecraft.world.level.chunk.ChunkGenerator;

public class ServerChunkCache {
	private final ChunkGenerator generator = new ChunkGenerator();

	public ChunkGenerator m_8481_() {
		return generator;
	}
}
