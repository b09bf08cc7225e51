// Plain stand-in for Minecraft's BeetrootBlock.
package net.minecraft.world.level.block;

public class BeetrootBlock extends CropBlock {
	public BeetrootBlock(Properties properties) {
		super(properties);
	}
}
