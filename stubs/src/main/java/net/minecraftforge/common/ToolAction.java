// Plain stand-in for Forge's ToolAction.
package net.minecraftforge.common;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ToolAction {
	private static final Map<String, ToolAction> ACTIONS = new ConcurrentHashMap<>();

	public static ToolAction get(String name) {
		// Keeps no name, unlike Forge's ToolAction, whose name() returns it.
		return ACTIONS.computeIfAbsent(name, key -> new ToolAction());
	}
}
