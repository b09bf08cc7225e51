// Plain stand-in for Minecraft's SaddleLayer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Saddleable;

public class SaddleLayer<T extends Entity & Saddleable, M extends EntityModel<T>> extends RenderLayer<T, M> {
	public final M model;
	public final ResourceLocation textureLocation;

	public SaddleLayer(RenderLayerParent<T, M> renderer, M model, ResourceLocation textureLocation) {
		super(renderer);
		this.model = model;
		this.textureLocation = textureLocation;
	}
}
