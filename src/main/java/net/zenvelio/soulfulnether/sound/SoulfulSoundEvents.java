/*
 * Declares the mod's custom sound events as registry entries in the soulfulnether namespace. Each
 * constant is created by registerSoundEvent when the class loads, but its SoundEvent is built only
 * when Forge fires the sound registration event on the bus passed to init. Calling get() on a
 * constant before then fails.
 */
package net.zenvelio.soulfulnether.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoulfulSoundEvents
{
    /**
     * Collects every entry added through registerSoundEvent, and creates none of them unless init
     * attaches it to a bus.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENT = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "soulfulnether");

    public static final RegistryObject<SoundEvent> GLOOM_CAP_BREAK = registerSoundEvent("block.gloom_cap.break");
    public static final RegistryObject<SoundEvent> GLOOMY_AMBER_SQUISH = registerSoundEvent("block.gloomy_amber.squish");
    public static final RegistryObject<SoundEvent> BONE_WYRM_SADDLE = registerSoundEvent("entity.bone_wyrm.saddle");
    public static final RegistryObject<SoundEvent> BONE_WYRM_HURT = registerSoundEvent("entity.bone_wyrm.hurt");
    public static final RegistryObject<SoundEvent> BONE_WYRM_AMBIENT = registerSoundEvent("entity.bone_wyrm.ambient");
    public static final RegistryObject<SoundEvent> BONE_WYRM_DEATH = registerSoundEvent("entity.bone_wyrm.death");
    public static final RegistryObject<SoundEvent> BONE_WYRM_LARVA_DEATH = registerSoundEvent("entity.bone_wyrm_larva.death");
    public static final RegistryObject<SoundEvent> WALLOW_HURT = registerSoundEvent("entity.wallow.hurt");
    public static final RegistryObject<SoundEvent> WALLOW_AMBIENT = registerSoundEvent("entity.wallow.ambient");
    public static final RegistryObject<SoundEvent> WALLOW_DEATH = registerSoundEvent("entity.wallow.death");

    private static <T extends Block> RegistryObject<SoundEvent> registerSoundEvent(String name)
    {
        // The name is both the registry path and the sound id path, so "block.gloom_cap.break"
        // becomes soulfulnether:block.gloom_cap.break; the supplier delays construction until
        // registration.
        return SOUND_EVENT.register(name, () -> SoundEvent.m_262824_(new ResourceLocation("soulfulnether", name)));
    }

    /**
     * Used to register sound events
     */
    public static void init(IEventBus eventBus)
    {
        // Call once during mod construction, before the registration events fire.
        SOUND_EVENT.register(eventBus);
    }
}
