/*
 * Adds a client-only layer that draws the bone wyrm flame texture over the bone wyrm model held by
 * the parent renderer. The render type is created once from that texture and handed back each time
 * the EyesLayer base asks for it through m_5708_.
 */
package net.zenvelio.soulfulnether.entity.client;

import net.zenvelio.soulfulnether.entity.type.BoneWyrm;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BoneWyrmFlameLayer<T extends BoneWyrm> extends EyesLayer<T, BoneWyrmModel<T>> {
    /**
     * Static, so every layer instance shares one render type rather than building one per call.
     */
    private static final RenderType BONE_WYRM_FLAME =
            RenderType.m_110488_(
                    new ResourceLocation("soulfulnether", "textures/entity/bone_wyrm/flame.png")
            );

    public BoneWyrmFlameLayer(RenderLayerParent<T, BoneWyrmModel<T>> renderer) {
        super(renderer);
    }

    @Override
    public RenderType m_5708_() {
        return BONE_WYRM_FLAME;
    }
}
