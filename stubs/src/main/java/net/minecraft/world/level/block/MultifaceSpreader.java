// Plain stand-in for Minecraft's MultifaceSpreader.
package net.minecraft.world.level.block;

public class MultifaceSpreader {
	public MultifaceSpreader(MultifaceBlock block) {
	}
}
