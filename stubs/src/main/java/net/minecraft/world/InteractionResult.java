// Plain stand-in for Minecraft's InteractionResult.
package net.minecraft.world;

public enum InteractionResult {
	/**
	 * Minecraft also has CONSUME_PARTIAL here.
	 */
	SUCCESS, CONSUME, PASS, FAIL;

	public boolean m_19077_() {
		return this == SUCCESS || this == CONSUME;
	}

	public static InteractionResult m_19078_(boolean isClientSide) {
		return isClientSide ? SUCCESS : CONSUME;
	}
}
