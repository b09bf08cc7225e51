// Plain stand-in for Minecraft's EntityRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import org.joml.Vector3f;

// The host draws nothing: it records what the last render drew, with the scale of the pose.
public abstract class EntityRenderer<T extends Entity> {
	public record Drawn(RenderType type, float scale) {
	}

	public final List<Drawn> drawn = new ArrayList<>();

	public abstract ResourceLocation m_5478_(T entity);

	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		drawn.clear();
	}

	public void draw(RenderType type, PoseStack poseStack) {
		drawn.add(new Drawn(type, poseStack.pose.getScale(new Vector3f()).x()));
	}
}
