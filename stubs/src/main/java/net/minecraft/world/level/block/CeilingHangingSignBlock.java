// Plain stand-in for Minecraft's CeilingHangingSignBlock.
package net.minecraft.world.level.block;

public class CeilingHangingSignBlock extends Block {
	public CeilingHangingSignBlock(Properties properties) {
		super(properties);
	}
}
