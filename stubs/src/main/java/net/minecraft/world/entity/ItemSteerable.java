// Plain stand-in for Minecraft's ItemSteerable.
package net.minecraft.world.entity;

public interface ItemSteerable {
	boolean m_6746_();
}
