// Plain stand-in for Minecraft's SaddleLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Saddleable;

public class SaddleLayer<T extends Entity & Saddleable, M extends EntityModel<T>> extends RenderLayer<T, M> {
	private final M model;
	private final ResourceLocation textureLocation;

	public SaddleLayer(RenderLayerParent<T, M> renderer, M model, ResourceLocation textureLocation) {
		super(renderer);
		this.model = model;
		this.textureLocation = textureLocation;
	}

	@Override
	public void render(PoseStack poseStack, T entity, float limbSwing, float limbSwingAmount, float ageInTicks) {
		if (entity.m_6254_()) {
			// Minecraft first copies the parent model's properties into this one; this stub does
			// not.
			model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, 0.0F, 0.0F);
			renderer.draw(new RenderType("entity_cutout_no_cull", textureLocation), poseStack);
		}
	}
}
