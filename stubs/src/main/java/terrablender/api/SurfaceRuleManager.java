// Plain stand-in for TerraBlender's SurfaceRuleManager.
package terrablender.api;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class SurfaceRuleManager {
	private static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> RULES = new EnumMap<>(RuleCategory.class);

	public static void addSurfaceRules(RuleCategory category, String modId, SurfaceRules.RuleSource rules) {
		RULES.computeIfAbsent(category, c -> new HashMap<>()).put(modId, rules);
	}

	public static SurfaceRules.RuleSource getRules(RuleCategory category, String modId) {
		return RULES.getOrDefault(category, Map.of()).get(modId);
	}

	public enum RuleCategory {
		OVERWORLD,
		NETHER
	}
}
