/*
 * Draws the bone wyrm on the client. The MobRenderer base uses a model baked from the BONE_WYRM
 * layer location and a 0.7 shadow radius. A saddle layer, built on a second model from the saddle
 * location with its own texture, and the flame layer are stacked on top in the order they are
 * added. Entities for which m_6162_ returns true are shrunk before the parent draws them.
 */
package net.zenvelio.soulfulnether.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.zenvelio.soulfulnether.entity.type.BoneWyrm;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.SaddleLayer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class BoneWyrmRenderer extends MobRenderer<BoneWyrm, BoneWyrmModel<BoneWyrm>> {
    public BoneWyrmRenderer(EntityRendererProvider.Context context) {
        super(context, new BoneWyrmModel<>(context.m_174023_(SoulfulModelLayers.BONE_WYRM)), 0.7F);
        // The saddle layer needs its own baked model, so it cannot share the main model instance.
        m_115326_(new SaddleLayer<>(this, new BoneWyrmModel<>(context.m_174023_(SoulfulModelLayers.BONE_WYRM_SADDLE)), new ResourceLocation("soulfulnether", "textures/entity/bone_wyrm/bone_wyrm_saddle.png")));
        m_115326_(new BoneWyrmFlameLayer<>(this));
    }

    @Override
    @SuppressWarnings("all")
    public @NotNull ResourceLocation m_5478_(BoneWyrm boneWyrm) {
        // A new location is built on each call, with the same path for every bone wyrm.
        return new ResourceLocation("soulfulnether", "textures/entity/bone_wyrm/bone_wyrm.png");
    }

    public void m_7392_(BoneWyrm entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        if (entity.m_6162_()) {
            // A uniform 0.6 scale is pushed onto the pose stack before super, so the model and
            // every added layer come out at 60% size.
            poseStack.m_85841_(0.6F, 0.6F, 0.6F);
        }
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
