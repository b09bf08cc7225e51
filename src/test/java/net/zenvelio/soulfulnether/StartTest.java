/*
 * Checks the mod's registration once Launcher.start has run: each listed Forge registry holds
 * soulfulnether entries, the hell_rose painting is 48 by 48, both mob types have default
 * attributes, and every mod entity and particle type has a client renderer or provider.
 */
package net.zenvelio.soulfulnether;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.client.ClientRegistries;
import net.minecraftforge.launch.Launcher;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.zenvelio.soulfulnether.entity.SoulfulEntityTypes;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class StartTest {
    @BeforeAll
    static void start() {
        Launcher.start(true);
    }

    /**
     * Filters the registry's keys to the soulfulnether namespace and maps each to its value; an
     * empty list means nothing of the mod's landed in that registry.
     */
    private static <T> List<T> modEntries(IForgeRegistry<T> registry) {
        return registry.getKeys().stream().filter(id -> id.getNamespace().equals("soulfulnether")).map(registry::getValue).toList();
    }

    @Test
    void everyRegisterHoldsItsEntries() {
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.MOB_EFFECTS, ForgeRegistries.BLOCKS,
                ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.PAINTING_VARIANTS,
                ForgeRegistries.FEATURES)) {
            // The failure message names the registry, so a miss points at the right one.
            assertFalse(modEntries(registry).isEmpty(), registry.getRegistryKey().location().toString());
        }
    }

    @Test
    void hellRosePaintingIsRegisteredThreeBlocksSquare() {
        PaintingVariant hellRose = ForgeRegistries.PAINTING_VARIANTS.getValue(new ResourceLocation("soulfulnether", "hell_rose"));
        // 48 by 48 is three blocks square at 16 pixels per block.
        assertEquals(List.of(48, 48), List.of(hellRose.getWidth(), hellRose.getHeight()));
    }

    @Test
    void bothMobsHaveAttributes() {
        assertNotNull(DefaultAttributes.getSupplier(SoulfulEntityTypes.WALLOW.get()));
        assertNotNull(DefaultAttributes.getSupplier(SoulfulEntityTypes.BONE_WYRM.get()));
    }

    @Test
    void everyEntityTypeHasARendererAndEveryParticleTypeAProvider() {
        // Driven from the registries, so any newly registered entity or particle type without a
        // client entry fails here.
        modEntries(ForgeRegistries.ENTITY_TYPES).forEach(type -> assertTrue(ClientRegistries.RENDERERS.containsKey(type), type.toString()));
        modEntries(ForgeRegistries.PARTICLE_TYPES).forEach(type -> assertTrue(ClientRegistries.PARTICLES.containsKey(type), type.toString()));
    }
}
