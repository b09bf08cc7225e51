// Plain stand-in for Minecraft's WallHangingSignBlock.
package net.minecraft.world.level.block;

public class WallHangingSignBlock extends Block {
	public WallHangingSignBlock(Properties properties) {
		super(properties);
	}
}
