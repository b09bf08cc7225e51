package net.zenvelio.soulfulnether.event;

import net.zenvelio.soulfulnether.entity.client.BoneWyrmModel;
import net.zenvelio.soulfulnether.entity.client.SoulfulModelLayers;
import net.zenvelio.soulfulnether.entity.client.WallowModel;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Limited to Dist.CLIENT so the model classes it references are loaded only on the client. Layer
 * registration events arrive on the mod bus.
 */
@Mod.EventBusSubscriber(modid = "soulfulnether", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SoulfulClientEventBusEvents {

    @SubscribeEvent
    public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Method references hand over factories. The event calls them later, not this method.
        event.registerLayerDefinition(SoulfulModelLayers.WALLOW, WallowModel::createBodyLayer);
        event.registerLayerDefinition(SoulfulModelLayers.BONE_WYRM, BoneWyrmModel::createBodyLayer);
        event.registerLayerDefinition(SoulfulModelLayers.BONE_WYRM_SADDLE, BoneWyrmModel::createBodyLayer);
    }
}
