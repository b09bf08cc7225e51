// Plain stand-in for Minecraft's EntityDimensions.
package net.minecraft.world.entity;

public class EntityDimensions {
	public final float width;
	public final float height;

	/**
	 * Takes no fixed flag, unlike Minecraft's constructor.
	 */
	public EntityDimensions(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
