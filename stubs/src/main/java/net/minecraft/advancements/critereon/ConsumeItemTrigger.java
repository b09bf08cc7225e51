// Plain stand-in for Minecraft's ConsumeItemTrigger.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

public class ConsumeItemTrigger {
	public final List<Use> uses = new ArrayList<>();

	public record Use(ServerPlayer player, ItemStack stack) {
	}

	/**
	 * Only records the call; Minecraft matches it against advancement criteria.
	 */
	public void m_23682_(ServerPlayer player, ItemStack stack) {
		uses.add(new Use(player, stack));
	}
}
