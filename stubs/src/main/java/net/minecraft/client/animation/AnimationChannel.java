// Plain stand-in for Minecraft's AnimationChannel.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	public static class Targets {
		public static final Target f_232250_ = ModelPart::offsetPos;
		public static final Target f_232251_ = ModelPart::offsetRotation;
		public static final Target f_232252_ = ModelPart::offsetScale;
	}

	public interface Interpolation {
		/**
		 * Minecraft's takes the keyframe array, frame indices and scale, not two targets.
		 */
		Vector3f apply(Vector3f from, Vector3f to, float alpha, Vector3f dest);
	}

	public static class Interpolations {
		public static final Interpolation f_232229_ = (from, to, alpha, dest) -> from.lerp(to, alpha, dest);
	}
}
