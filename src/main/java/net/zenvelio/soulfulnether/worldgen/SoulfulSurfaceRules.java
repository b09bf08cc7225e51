/*
 * Builds the surface rule tree that picks blocks for the mod's nether biomes. The block choices
 * are cached as static rule sources. register() nests them under biome keys from SoulfulBiomes,
 * noise ranges from Noises and height anchors, and returns one combined rule source. The top-level
 * array opens with bedrock bands at the floor and roof, followed by three guarded groups of
 * biome-specific lists.
 */
package net.zenvelio.soulfulnether.worldgen;

import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Noises;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.VerticalAnchor;

public class SoulfulSurfaceRules {

    /**
     * Each rule source wraps one fixed block state and is built once, when the class loads.
     */
    private static final SurfaceRules.RuleSource BEDROCK = SurfaceRules.m_189390_(Blocks.f_50752_.m_49966_());
    private static final SurfaceRules.RuleSource SOUL_SAND = SurfaceRules.m_189390_(Blocks.f_50135_.m_49966_());
    private static final SurfaceRules.RuleSource SOUL_SOIL = SurfaceRules.m_189390_(Blocks.f_50136_.m_49966_());
    private static final SurfaceRules.RuleSource WARPED_NYLIUM = SurfaceRules.m_189390_(Blocks.f_50690_.m_49966_());
    private static final SurfaceRules.RuleSource WARPED_WART_BLOCK = SurfaceRules.m_189390_(Blocks.f_50692_.m_49966_());
    private static final SurfaceRules.RuleSource GRAVEL = SurfaceRules.m_189390_(Blocks.f_49994_.m_49966_());
    private static final SurfaceRules.RuleSource NETHERRACK = SurfaceRules.m_189390_(Blocks.f_50134_.m_49966_());
    /**
     * This block comes from a RegistryObject, unlike the vanilla blocks above, so the class must
     * not load until SoulfulBlocks entries are registered or get() fails.
     */
    private static final SurfaceRules.RuleSource SMOOTH_ASHEN_BASALT = SurfaceRules.m_189390_(SoulfulBlocks.SMOOTH_ASHEN_BASALT.get().m_49966_());


    /**
     * Builds new arrays and a new tree on every call. The result only describes rules; no blocks
     * are placed here.
     */
    public static SurfaceRules.RuleSource register() {
        // In the first two guarded groups, FRIGHT_FOREST pairs SOUL_SAND with a Noises.f_189277_
        // range from 0 upward, and ASHEN_DELTAS pairs SMOOTH_ASHEN_BASALT with the same noise.
        // SOUL_SOIL is the last, unconditioned entry in each of those biome lists. The second
        // group puts GRAVEL first for both biomes, gated by a noise check from -0.012 and height
        // checks at 30 and 35. GLOOMY_GLADES puts WARPED_WART_BLOCK (noise from 1.17) before
        // WARPED_NYLIUM, both under a 0.54 noise condition and a height anchor of 31.
        return SurfaceRules.m_198272_(new SurfaceRules.RuleSource[] { SurfaceRules.m_189394_(SurfaceRules.m_189403_("bedrock_floor", VerticalAnchor.m_158921_(), VerticalAnchor.m_158930_(5)), BEDROCK), SurfaceRules.m_189394_(SurfaceRules.m_189392_(SurfaceRules.m_189403_("bedrock_roof", VerticalAnchor.m_158935_(5), VerticalAnchor.m_158929_())), SurfaceRules.m_189394_(SurfaceRules.m_189400_(VerticalAnchor.m_158935_(5), 0), BEDROCK)), SurfaceRules.m_189394_(SurfaceRules.f_189378_, SurfaceRules.m_198272_(new SurfaceRules.RuleSource[] { SurfaceRules.m_189394_(SurfaceRules.m_189416_(new ResourceKey[] { SoulfulBiomes.FRIGHT_FOREST }), SurfaceRules.m_198272_(new SurfaceRules.RuleSource[] { SurfaceRules.m_189394_(SurfaceRules.m_189412_(Noises.f_189277_, 0.0D, Double.MAX_VALUE), SOUL_SAND), SOUL_SOIL })), SurfaceRules.m_189394_(SurfaceRules.m_189416_(new ResourceKey[] { SoulfulBiomes.ASHEN_DELTAS }), SurfaceRules.m_198272_(new SurfaceRules.RuleSource[] { SurfaceRules.m_189394_(SurfaceRules.m_189412_(Noises.f_189277_, 0.0D, 2.7976931348623155E301), SMOOTH_ASHEN_BASALT), SOUL_SOIL })) })), SurfaceRules.m_189394_(SurfaceRules.f_189376_, SurfaceRules.m_198272_(new SurfaceRules.RuleSource[] { SurfaceRules.m_189394_(SurfaceRules.m_189416_(new ResourceKey[] { SoulfulBiomes.FRIGHT_FOREST }), SurfaceRules.m_198272_(new SurfaceRules.RuleSource[] { SurfaceRules.m_189394_(SurfaceRules.m_189412_(Noises.f_189274_, -0.012D, 1.7976931348623158E30), SurfaceRules.m_189394_(SurfaceRules.m_189422_(VerticalAnchor.m_158922_(30), 0), SurfaceRules.m_189394_(SurfaceRules.m_189392_(SurfaceRules.m_189422_(VerticalAnchor.m_158922_(35), 0)), GRAVEL))), SurfaceRules.m_189394_(SurfaceRules.m_189412_(Noises.f_189277_, 0.0D, Double.MAX_VALUE), SOUL_SAND), SOUL_SOIL })), SurfaceRules.m_189394_(SurfaceRules.m_189416_(new ResourceKey[] { SoulfulBiomes.ASHEN_DELTAS }), SurfaceRules.m_198272_(new SurfaceRules.RuleSource[] { SurfaceRules.m_189394_(SurfaceRules.m_189412_(Noises.f_189274_, -0.012D, 1.7976931348623158E30), SurfaceRules.m_189394_(SurfaceRules.m_189422_(VerticalAnchor.m_158922_(30), 0), SurfaceRules.m_189394_(SurfaceRules.m_189392_(SurfaceRules.m_189422_(VerticalAnchor.m_158922_(35), 0)), GRAVEL))), SurfaceRules.m_189394_(SurfaceRules.m_189412_(Noises.f_189277_, 0.0D, 2.7976931348623155E301), SMOOTH_ASHEN_BASALT), SOUL_SOIL })) })), SurfaceRules.m_189394_(SurfaceRules.f_189375_, SurfaceRules.m_198272_(new SurfaceRules.RuleSource[] { SurfaceRules.m_189394_(SurfaceRules.m_189416_(new ResourceKey[] { SoulfulBiomes.GLOOMY_GLADES }), SurfaceRules.m_198272_(new SurfaceRules.RuleSource[] { SurfaceRules.m_189394_(SurfaceRules.m_189392_(SurfaceRules.m_189412_(Noises.f_189275_, 0.54D, Double.MAX_VALUE)), SurfaceRules.m_189394_(SurfaceRules.m_189422_(VerticalAnchor.m_158922_(31), 0), SurfaceRules.m_198272_(new SurfaceRules.RuleSource[] { SurfaceRules.m_189394_(SurfaceRules.m_189412_(Noises.f_189276_, 1.17D, Double.MAX_VALUE), WARPED_WART_BLOCK), WARPED_NYLIUM }))) })) })) });
    }
}
