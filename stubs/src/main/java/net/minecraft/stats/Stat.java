// Plain stand-in for Minecraft's Stat.
package net.minecraft.stats;

public class Stat<T> {
}
