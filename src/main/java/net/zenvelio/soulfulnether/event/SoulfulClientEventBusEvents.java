package net.zenvelio.soulfulnether.event;

import net.zenvelio.soulfulnether.entity.SoulfulEntityTypes;
import net.zenvelio.soulfulnether.entity.client.BoneWyrmModel;
import net.zenvelio.soulfulnether.entity.client.BoneWyrmRenderer;
import net.zenvelio.soulfulnether.entity.client.SoulfulModelLayers;
import net.zenvelio.soulfulnether.entity.client.WallowModel;
import net.zenvelio.soulfulnether.entity.client.WallowRenderer;
import net.zenvelio.soulfulnether.particle.SoulfulParticleTypes;
import net.zenvelio.soulfulnether.particle.type.AshenSnowParticle;
import net.zenvelio.soulfulnether.particle.type.DrowsyDustParticle;
import net.zenvelio.soulfulnether.particle.type.GloomyFogParticle;
import net.zenvelio.soulfulnether.particle.type.SapFallAndLandParticle;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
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

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(SoulfulEntityTypes.BONE_WYRM.get(), BoneWyrmRenderer::new);
        event.registerEntityRenderer(SoulfulEntityTypes.WALLOW.get(), WallowRenderer::new);
        // The snowball has no model of its own: it is drawn as its item.
        event.registerEntityRenderer(SoulfulEntityTypes.ASHEN_SNOWBALL.get(), ThrownItemRenderer::new);
    }

    @SubscribeEvent
    public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
        // Each type gets its own sprite set, from assets/soulfulnether/particles/<name>.json.
        event.registerSpriteSet(SoulfulParticleTypes.ASHEN_SNOW.get(), AshenSnowParticle.Provider::new);
        event.registerSpriteSet(SoulfulParticleTypes.DROWSY_DUST.get(), DrowsyDustParticle.Provider::new);
        event.registerSpriteSet(SoulfulParticleTypes.GLOOMY_FOG.get(), GloomyFogParticle.Provider::new);
        event.registerSpriteSet(SoulfulParticleTypes.FALLING_GLOOMY_RAIN.get(), SapFallAndLandParticle.Provider::new);
        // The splash where a falling drop lands: a short puff that hangs where it is made, as
        // drowsy dust does. SapFallAndLandParticle would not do: landing on the spot, it would make
        // another landing particle every tick.
        event.registerSpriteSet(SoulfulParticleTypes.LANDING_GLOOMY_RAIN.get(), DrowsyDustParticle.Provider::new);
    }
}
