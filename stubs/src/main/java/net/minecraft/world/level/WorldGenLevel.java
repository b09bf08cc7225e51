// Plain stand-in for Minecraft's WorldGenLevel.
package net.minecraft.world.level;

public interface WorldGenLevel extends LevelAccessor {
}
