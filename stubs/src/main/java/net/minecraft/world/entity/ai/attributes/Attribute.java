// Plain stand-in for Minecraft's Attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	private final double defaultValue;

	/**
	 * The description id is dropped, unlike Minecraft, which keeps it.
	 */
	public Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
	}

	public double getDefaultValue() {
		return defaultValue;
	}
}
