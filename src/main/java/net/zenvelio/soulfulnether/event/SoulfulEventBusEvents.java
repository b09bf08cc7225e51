/*
 * Registers attribute sets for the wallow and bone wyrm entity types on the mod event bus,
 * building each from its class's createAttributes.
 */
package net.zenvelio.soulfulnether.event;

import net.zenvelio.soulfulnether.entity.SoulfulEntityTypes;
import net.zenvelio.soulfulnether.entity.type.BoneWyrm;
import net.zenvelio.soulfulnether.entity.type.Wallow;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "soulfulnether", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SoulfulEventBusEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each builder is finished with m_22265_ before it is registered.
        event.put(SoulfulEntityTypes.WALLOW.get(), Wallow.createAttributes().m_22265_());
        event.put(SoulfulEntityTypes.BONE_WYRM.get(), BoneWyrm.createAttributes().m_22265_());
    }
}
