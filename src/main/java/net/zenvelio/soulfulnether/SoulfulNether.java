package net.zenvelio.soulfulnether;

import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.zenvelio.soulfulnether.effect.SoulfulEffects;
import net.zenvelio.soulfulnether.entity.SoulfulEntityTypes;
import net.zenvelio.soulfulnether.item.SoulfulItems;
import net.zenvelio.soulfulnether.painting.SoulfulPaintings;
import net.zenvelio.soulfulnether.particle.SoulfulParticleTypes;
import net.zenvelio.soulfulnether.sound.SoulfulSoundEvents;
import net.zenvelio.soulfulnether.worldgen.SoulfulRegion;
import net.zenvelio.soulfulnether.worldgen.SoulfulSurfaceRules;
import net.zenvelio.soulfulnether.worldgen.feature.SoulfulFeatures;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

/**
 * Entry point Forge constructs for the mod id "soulfulnether". Every deferred register is put on
 * the mod event bus here, before the registry events fire.
 */
@Mod("soulfulnether")
public class SoulfulNether {

    public SoulfulNether() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        SoulfulSoundEvents.init(modEventBus);
        SoulfulEffects.init(modEventBus);
        SoulfulBlocks.init(modEventBus);
        SoulfulItems.init(modEventBus);
        SoulfulEntityTypes.init(modEventBus);
        SoulfulParticleTypes.init(modEventBus);
        SoulfulPaintings.init(modEventBus);
        SoulfulFeatures.init(modEventBus);

        modEventBus.addListener(this::commonSetup);
    }

    /**
     * TerraBlender is not thread-safe, so the region and the surface rules are handed over on the
     * main thread. The surface rules read SoulfulBlocks, which are registered by then.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            Regions.register(new SoulfulRegion(new ResourceLocation("soulfulnether", "nether"), 2));
            SurfaceRuleManager.addSurfaceRules(SurfaceRuleManager.RuleCategory.NETHER, "soulfulnether", SoulfulSurfaceRules.register());
        });
    }
}
