// Plain stand-in for Minecraft's RenderLayerParent.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
	/**
	 * Not in Minecraft's interface, which gives the model instead.
	 */
	void draw(RenderType type, PoseStack poseStack);
}
