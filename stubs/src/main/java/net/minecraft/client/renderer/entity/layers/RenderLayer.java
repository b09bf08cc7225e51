// Plain stand-in for Minecraft's RenderLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.Entity;

public abstract class RenderLayer<T extends Entity, M extends EntityModel<T>> {
	protected final RenderLayerParent<T, M> renderer;

	public RenderLayer(RenderLayerParent<T, M> renderer) {
		this.renderer = renderer;
	}

	/**
	 * Minecraft's also takes buffer, light, partial ticks and head angles.
	 */
	public abstract void render(PoseStack poseStack, T entity, float limbSwing, float limbSwingAmount, float ageInTicks);
}
