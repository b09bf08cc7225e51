// Plain stand-in for Minecraft's StandingSignBlock.
package net.minecraft.world.level.block;

public class StandingSignBlock extends Block {
	public StandingSignBlock(Properties properties) {
		super(properties);
	}
}
