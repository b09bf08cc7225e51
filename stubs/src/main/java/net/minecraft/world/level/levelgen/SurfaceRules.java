// Plain stand-in for Minecraft's SurfaceRules.
package net.minecraft.world.level.levelgen;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.synth.NormalNoise;

public class SurfaceRules {
	public static final ConditionSource f_189375_ = new StoneDepthCheck(0, false, "floor");
	public static final ConditionSource f_189376_ = new StoneDepthCheck(0, true, "floor");
	public static final ConditionSource f_189378_ = new StoneDepthCheck(0, true, "ceiling");

	public static ConditionSource m_189392_(ConditionSource target) {
		return new NotConditionSource(target);
	}

	public static ConditionSource m_189400_(VerticalAnchor anchor, int surfaceDepthMultiplier) {
		return new YConditionSource(anchor, surfaceDepthMultiplier, false);
	}

	public static ConditionSource m_189422_(VerticalAnchor anchor, int surfaceDepthMultiplier) {
		return new YConditionSource(anchor, surfaceDepthMultiplier, true);
	}

	public static ConditionSource m_189403_(String randomName, VerticalAnchor trueAtAndBelow, VerticalAnchor falseAtAndAbove) {
		return new VerticalGradientConditionSource(randomName, trueAtAndBelow, falseAtAndAbove);
	}

	public static ConditionSource m_189412_(ResourceKey<NormalNoise.NoiseParameters> noise, double minThreshold, double maxThreshold) {
		return new NoiseThresholdConditionSource(noise, minThreshold, maxThreshold);
	}

	@SafeVarargs
	public static ConditionSource m_189416_(ResourceKey<Biome>... biomes) {
		return new BiomeConditionSource(List.of(biomes));
	}

	public static RuleSource m_189390_(BlockState state) {
		return new StateRule(state);
	}

	public static RuleSource m_198272_(RuleSource... rules) {
		return new SequenceRuleSource(List.of(rules));
	}

	public static RuleSource m_189394_(ConditionSource ifTrue, RuleSource thenRun) {
		return new TestRuleSource(ifTrue, thenRun);
	}

	/**
	 * Empty here, so the condition records only hold their arguments; in Minecraft a
	 * ConditionSource also builds a condition that is tested while surfaces are generated.
	 */
	public interface ConditionSource {
	}

	/**
	 * Likewise empty; Minecraft's RuleSource builds the rule that picks the surface block.
	 */
	public interface RuleSource {
	}

	public record StoneDepthCheck(int offset, boolean addSurfaceDepth, String surfaceType) implements ConditionSource {
	}

	public record NotConditionSource(ConditionSource target) implements ConditionSource {
	}

	public record YConditionSource(VerticalAnchor anchor, int surfaceDepthMultiplier, boolean addStoneDepth) implements ConditionSource {
	}

	public record VerticalGradientConditionSource(String randomName, VerticalAnchor trueAtAndBelow, VerticalAnchor falseAtAndAbove) implements ConditionSource {
	}

	public record NoiseThresholdConditionSource(ResourceKey<NormalNoise.NoiseParameters> noise, double minThreshold, double maxThreshold) implements ConditionSource {
	}

	public record BiomeConditionSource(List<ResourceKey<Biome>> biomes) implements ConditionSource {
	}

	public record StateRule(BlockState resultState) implements RuleSource {
	}

	public record SequenceRuleSource(List<RuleSource> sequence) implements RuleSource {
	}

	public record TestRuleSource(ConditionSource ifTrue, RuleSource thenRun) implements RuleSource {
	}
}
