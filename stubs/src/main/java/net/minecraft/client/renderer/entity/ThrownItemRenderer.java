// Plain stand-in for Minecraft's ThrownItemRenderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraftforge.registries.ForgeRegistries;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	public ThrownItemRenderer(EntityRendererProvider.Context context) {
	}

	@Override
	public ResourceLocation m_5478_(T entity) {
		return new ResourceLocation("textures/atlas/blocks.png");
	}

	// The item is drawn by its texture: the host has no item models.
	@Override
	public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
		// Always draws; Minecraft skips the first two ticks while the camera entity is within 3.5
		// blocks.
		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
		ResourceLocation item = ForgeRegistries.ITEMS.getKey(entity.getItem().getItem());
		draw(new RenderType("item", new ResourceLocation(item.getNamespace(), "textures/item/" + item.getPath() + ".png")), poseStack);
	}
}
