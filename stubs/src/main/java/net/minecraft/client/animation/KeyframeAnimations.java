// Plain stand-in for Minecraft's KeyframeAnimations.
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
	public static Vector3f m_253004_(double x, double y, double z) {
		return new Vector3f((float) (x - 1), (float) (y - 1), (float) (z - 1));
	}

	public static Vector3f m_253126_(float x, float y, float z) {
		return new Vector3f(x, -y, z);
	}

	public static Vector3f m_253186_(float x, float y, float z) {
		return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
	}

	// Linear between the keyframes around the time; past the last keyframe the last value holds.
	public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, long millis, float scale) {
		float seconds = millis / 1000.0F;
		float time = definition.looping() ? seconds % definition.lengthInSeconds() : seconds;
		definition.boneAnimations().forEach((bone, channels) -> model.getAnyDescendantWithName(bone).ifPresent(part -> {
			for (AnimationChannel channel : channels) {
				Keyframe[] keys = channel.keyframes();
				int from = 0;
				while (from < keys.length - 1 && keys[from + 1].timestamp() <= time) {
					from++;
				}
				Keyframe a = keys[from], b = keys[Math.min(from + 1, keys.length - 1)];
				float span = b.timestamp() - a.timestamp();
				float alpha = span > 0 ? Math.min((time - a.timestamp()) / span, 1.0F) : 0.0F;
				// The interpolation sees only the two surrounding targets, so unlike the game a
				// Catmull-Rom curve cannot read the keyframes beyond them.
				channel.target().apply(part, b.interpolation().apply(a.target(), b.target(), alpha, new Vector3f()).mul(scale));
			}
		}));
	}
}
