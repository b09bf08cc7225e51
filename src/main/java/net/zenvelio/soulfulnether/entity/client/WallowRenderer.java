/*
 * Draws the wallow on the client using a model baked from the WALLOW layer location, a 0.7 shadow
 * radius and one fixed texture. Unlike the bone wyrm renderer it adds no layers and applies no
 * scaling, and its m_7392_ override passes every argument straight to the parent.
 */
package net.zenvelio.soulfulnether.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.zenvelio.soulfulnether.entity.type.Wallow;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class WallowRenderer extends MobRenderer<Wallow, WallowModel<Wallow>> {
    public WallowRenderer(EntityRendererProvider.Context context) {
        super(context, new WallowModel<>(context.m_174023_(SoulfulModelLayers.WALLOW)), 0.7F);
    }

    @Override
    @SuppressWarnings("all")
    public @NotNull ResourceLocation m_5478_(Wallow wallow) {
        // A new location is built per call, with the same texture for every wallow.
        return new ResourceLocation("soulfulnether", "textures/entity/wallow/wallow.png");
    }

    public void m_7392_(Wallow entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
