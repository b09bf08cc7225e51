/*
 * Holds the model layer locations under the soulfulnether namespace that the renderers pass to
 * their context to bake models. Each uses the "main" layer name, and the saddle gets a location of
 * its own.
 */
package net.zenvelio.soulfulnether.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class SoulfulModelLayers {
    public static final ModelLayerLocation WALLOW = new ModelLayerLocation(new ResourceLocation("soulfulnether", "wallow"), "main");
    public static final ModelLayerLocation BONE_WYRM = new ModelLayerLocation(new ResourceLocation("soulfulnether", "bone_wyrm"), "main");
    public static final ModelLayerLocation BONE_WYRM_SADDLE = new ModelLayerLocation(new ResourceLocation("soulfulnether", "bone_wyrm_saddle"), "main");

}
