/*
 * Defines tag keys in the soulfulnether namespace for entity types, items, blocks and biomes. One
 * small helper per registry pairs that registry's key with a namespaced name. The keys only name
 * tags; which entries belong to each tag comes from tag data loaded at runtime, not from this
 * class.
 */
package net.zenvelio.soulfulnether.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

public class SoulfulTags {

    /**
     * The tag id is soulfulnether:marshmarrow_stick_can_boost, which differs from the field name,
     * so search for both when renaming.
     */
    public static final TagKey<EntityType<?>> BOOSTED_BY_MARSHMARROW = createEntityTag("marshmarrow_stick_can_boost");

    private static TagKey<EntityType<?>> createEntityTag(String name) {
        // Only builds the key and performs no registry lookup, so it works during static
        // initialisation before any registry is populated.
        return TagKey.m_203882_(Registries.f_256939_, new ResourceLocation("soulfulnether", name));
    }

    /**
     * ITEM TAGS
     **/

    public static final TagKey<Item> BONE_WYRM_FOODS = createItemTag("bone_wyrm_foods");
    public static final TagKey<Item> BONE_WYRM_POISONS = createItemTag("bone_wyrm_poisons");
    public static final TagKey<Item> BONE_WYRM_LURE = createItemTag("bone_wyrm_lure");

    private static TagKey<Item> createItemTag(String name) {
        return TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("soulfulnether", name));
    }

    /**
     * BLOCK TAGS
     **/

    public static final TagKey<Block> SOUL_CONVERTING_BLOCKS = createBlockTag("soul_converting_blocks");

    public static final TagKey<Block> VALID_ROOT_BASES = createBlockTag("valid_root_bases");
    public static final TagKey<Block> VOLCANIC_COLD_SOURCES = createBlockTag("volcanic_cold_sources");
    public static final TagKey<Block> MARSHMARROW_HEAT_SOURCES = createBlockTag("marshmarrow_heat_sources");

    public static final TagKey<Block> INVALID_FIRE_BASE = createBlockTag("invalid_fire_base");
    public static final TagKey<Block> VALID_GLOOMY_FIDDLEHEAD_SOILS = createBlockTag("valid_gloomy_fiddlehead_soils");

    private static TagKey<Block> createBlockTag(String name) {
        // Follows the same pattern as the other helpers; a typo in the name gives a tag that
        // simply matches nothing, with no error.
        return TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("soulfulnether", name));
    }

    /**
     * BIOME TAGS
     **/

    public static final TagKey<Biome> GLOOMY_WARPED_NYLIUM_BONEMEAL = createBiomeTag("gloomy_warped_nylium_bonemeal");

    private static TagKey<Biome> createBiomeTag(String name) {
        return TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("soulfulnether", name));
    }
}
