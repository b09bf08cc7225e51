// Plain stand-in for Minecraft's WallSignBlock.
package net.minecraft.world.level.block;

public class WallSignBlock extends Block {
	public WallSignBlock(Properties properties) {
		super(properties);
	}
}
