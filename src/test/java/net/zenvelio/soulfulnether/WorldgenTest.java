/*
 * Exercises the mod's growth and world-generation hooks on a bare ServerLevel: bone meal on gloom
 * fungus, amber vine and lichoss blocks, random ticks of snowy packed volcanic ice, and the
 * surface rules and regions handed to TerraBlender. Blocks are written with m_7731_ and flag 3,
 * boneMeal uses a new player per call, and where scans a fixed box around the origin to find what
 * grew.
 */
package net.zenvelio.soulfulnether;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.RecordComponent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.launch.Launcher;
import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.zenvelio.soulfulnether.block.type.BaseGloomStemBlock;
import net.zenvelio.soulfulnether.block.type.LichossCarpetBlock;
import net.zenvelio.soulfulnether.block.type.PackedVolcanicIceBlock;
import net.zenvelio.soulfulnether.worldgen.SoulfulBiomes;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import terrablender.api.RegionType;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

class WorldgenTest {
    /**
     * y 64 sits inside where's range of 56 to 80, leaving room for the tallest stem, 8, and its
     * cap at 72.
     */
    private static final BlockPos AT = new BlockPos(0, 64, 0);

    @BeforeAll
    static void start() {
        Launcher.start(true);
    }

    private static void boneMeal(ServerLevel level, BlockPos pos) {
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42499_));
        // The hit point 0.5, 65, 0.5 is the top face of AT, the only position callers pass.
        level.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(new Vec3(0.5, 65, 0.5), Direction.UP, pos, false));
    }

    private static void floor(ServerLevel level, int y, Block block) {
        for (int x = -4; x <= 4; ++x) {
            for (int z = -4; z <= 4; ++z) {
                level.m_7731_(new BlockPos(x, y, z), block.m_49966_(), 3);
            }
        }
    }

    /**
     * Scans x and z from -8 to 8 and y from 56 to 80, a 17 by 25 by 17 box, in x, y, z order;
     * anything outside it is missed.
     */
    private static List<BlockPos> where(ServerLevel level, Block block) {
        List<BlockPos> found = new ArrayList<>();
        for (int x = -8; x <= 8; ++x) {
            for (int y = 56; y <= 80; ++y) {
                for (int z = -8; z <= 8; ++z) {
                    if (level.m_8055_(new BlockPos(x, y, z)).m_60713_(block)) {
                        found.add(new BlockPos(x, y, z));
                    }
                }
            }
        }
        return found;
    }

    /** Bone-meals a gloom fungus on ground: null if it stays, else {height, caps, corner caps}. */
    private static int[] growFungus(Block ground, BlockPos obstacle) {
        ServerLevel level = new ServerLevel();
        level.m_7731_(AT.m_7495_(), ground.m_49966_(), 3);
        level.m_7731_(AT, SoulfulBlocks.GLOOM_FUNGUS.get().m_49966_(), 3);
        if (obstacle != null) {
            level.m_7731_(obstacle, Blocks.f_50134_.m_49966_(), 3);
        }
        // Up to 60 bone meals, stopping once AT no longer holds the fungus; if it still does, that
        // is a refusal, which must leave no caps.
        for (int i = 0; i < 60 && level.m_8055_(AT).m_60713_(SoulfulBlocks.GLOOM_FUNGUS.get()); ++i) {
            boneMeal(level, AT);
        }
        List<BlockPos> caps = where(level, SoulfulBlocks.GLOOM_FUNGUS_CAP.get());
        if (level.m_8055_(AT).m_60713_(SoulfulBlocks.GLOOM_FUNGUS.get())) {
            assertTrue(caps.isEmpty());
            return null;
        }
        // Height is the count of stem blocks found, which the loop requires to form one column up
        // from AT with only the top one LIT.
        int height = where(level, SoulfulBlocks.GLOOM_FUNGUS_STEM.get()).size();
        for (int y = 0; y < height; ++y) {
            BlockState stem = level.m_8055_(AT.offset(0, y, 0));
            assertTrue(stem.m_60713_(SoulfulBlocks.GLOOM_FUNGUS_STEM.get()));
            assertEquals(y == height - 1, stem.m_61143_(BaseGloomStemBlock.LIT));
        }
        caps.forEach(cap -> assertTrue(cap.m_123342_() == 64 + height && Math.abs(cap.m_123341_()) <= 2 && Math.abs(cap.m_123343_()) <= 2));
        // Corners are caps with |x| + |z| of 4, which inside the 5 by 5 bound means only x and z
        // both ±2, so at most four.
        return new int[] { height, caps.size(), (int) caps.stream().filter(cap -> Math.abs(cap.m_123341_()) + Math.abs(cap.m_123343_()) == 4).count() };
    }

    @Test
    void boneMealOnGloomFungusOverNyliumGrowsEitherFungusInItsHeightRange() {
        Set<Integer> huge = new HashSet<>();
        Set<Integer> large = new HashSet<>();
        // Stops once seven heights have been seen, the four huge and three large asserted below,
        // or after 400 growths.
        for (int i = 0; i < 400 && huge.size() + large.size() < 7; ++i) {
            int[] grown = growFungus(Blocks.f_50690_, null);
            // Huge: a radius 2 cap without its corners; large: the full 5 by 5 square.
            assertTrue(grown[1] == 21 && grown[2] == 0 || grown[1] == 25 && grown[2] == 4);
            (grown[2] == 0 ? huge : large).add(grown[0]);
        }
        // Set equality demands every height in each range and none outside it.
        assertEquals(Set.of(5, 6, 7, 8), huge);
        assertEquals(Set.of(2, 3, 4), large);
    }

    @Test
    void eachFungusGrowsOnlyWhereItsPositionIsValidAndARefusalKeepsTheFungus() {
        assertNull(growFungus(Blocks.f_50690_, AT.offset(0, 2, 0)), "a block in the column refuses both");
        for (int i = 0; i < 5; ++i) {
            // Over f_50195_ only the huge shape, 0 corners, may appear; each check runs 5 times
            // since one growth may pick the wanted shape by chance.
            assertEquals(0, growFungus(Blocks.f_50195_, null)[2], "the large fungus needs nylium below");
            // The obstacle 5 up is above any large cap, at most y 68 for height 4, yet in the huge
            // fungus's range, so every growth here must be large with 4 corners.
            assertEquals(4, growFungus(Blocks.f_50690_, AT.offset(2, 5, 0))[2], "the huge fungus needs room for its cap");
        }
    }

    @Test
    void boneMealOnVineBlockHangsAVineIntoTwoAirBelow() {
        ServerLevel level = new ServerLevel();
        level.m_7731_(AT, SoulfulBlocks.GLOOMY_AMBER_VINE_BLOCK.get().m_49966_(), 3);
        // f_50134_ at AT.m_6625_(2) leaves a single gap, so bone meal adds nothing until that spot
        // becomes f_50016_.
        level.m_7731_(AT.m_6625_(2), Blocks.f_50134_.m_49966_(), 3);
        boneMeal(level, AT);
        assertTrue(level.m_8055_(AT.m_7495_()).m_60795_(), "one air below is not enough");
        level.m_7731_(AT.m_6625_(2), Blocks.f_50016_.m_49966_(), 3);
        boneMeal(level, AT);
        assertTrue(level.m_8055_(AT.m_7495_()).m_60713_(SoulfulBlocks.GLOOMY_AMBER_VINES.get()));
    }

    @Test
    void boneMealOnLichossBlockSpreadsLichossWithCarpetsOnTopAndHangingBelow() {
        ServerLevel level = new ServerLevel();
        // The 9 by 9 floor at y 64 has the lichoss block at its centre; ending with more than 9
        // lichoss blocks shows bone meal spread it.
        floor(level, 64, Blocks.f_50134_);
        level.m_7731_(AT, SoulfulBlocks.LICHOSS_BLOCK.get().m_49966_(), 3);
        Set<Boolean> hanging = new HashSet<>();
        // Up to 10 bone meals, stopping once both kinds are seen; a HANGING carpet must be at 63
        // under lichoss, any other at 65 on lichoss.
        for (int i = 0; i < 10 && hanging.size() < 2; ++i) {
            boneMeal(level, AT);
            for (BlockPos carpet : where(level, SoulfulBlocks.LICHOSS_CARPET.get())) {
                boolean hangs = level.m_8055_(carpet).m_61143_(LichossCarpetBlock.HANGING);
                assertEquals(hangs ? 63 : 65, carpet.m_123342_());
                assertTrue(level.m_8055_(carpet.m_121945_(hangs ? Direction.UP : Direction.DOWN)).m_60713_(SoulfulBlocks.LICHOSS_BLOCK.get()));
                hanging.add(hangs);
            }
        }
        assertEquals(Set.of(true, false), hanging);
        assertTrue(where(level, SoulfulBlocks.LICHOSS_BLOCK.get()).size() > 9);
    }

    @Test
    void randomTickOfSnowyPackedVolcanicIceLaysAshenSnowOnSolidGround() {
        ServerLevel level = new ServerLevel();
        floor(level, 63, Blocks.f_50134_);
        level.m_7731_(AT, SoulfulBlocks.PACKED_VOLCANIC_ICE.get().m_49966_().m_61124_(PackedVolcanicIceBlock.SNOWY, true), 3);
        // Random ticks only at AT, up to 20, until any SNOW appears; every SNOW found must then
        // have a non-air block below.
        for (int i = 0; i < 20 && where(level, Blocks.SNOW).isEmpty(); ++i) {
            level.randomTick(AT);
        }
        assertFalse(where(level, Blocks.SNOW).isEmpty());
        where(level, Blocks.SNOW).forEach(snow -> assertFalse(level.m_8055_(snow.m_7495_()).m_60795_()));
    }

    @Test
    void commonSetupHandsTerraBlenderTheRuleTreeOfTheThreeBiomesAndTheRegion() throws ReflectiveOperationException {
        // The same three biomes must appear in the soulfulnether surface rules and among the
        // biomes every NETHER region adds, whose callback keeps only each pair's second element.
        Set<ResourceKey<Biome>> three = Set.of(SoulfulBiomes.FRIGHT_FOREST, SoulfulBiomes.ASHEN_DELTAS, SoulfulBiomes.GLOOMY_GLADES);
        Set<ResourceKey<Biome>> ruled = new HashSet<>();
        collectBiomes(SurfaceRuleManager.getRules(SurfaceRuleManager.RuleCategory.NETHER, "soulfulnether"), ruled);
        assertEquals(three, ruled);
        Set<ResourceKey<Biome>> placed = new HashSet<>();
        Regions.get(RegionType.NETHER).forEach(region -> region.addBiomes(null, pair -> placed.add(pair.getSecond())));
        assertEquals(three, placed);
    }

    /**
     * Walks a rule tree of any shape: a biome condition adds its keys, lists and records recurse
     * into each element or component via accessors, and anything else adds nothing; a record
     * holding a list of two conditions yields both conditions' biomes.
     */
    private static void collectBiomes(Object node, Set<ResourceKey<Biome>> biomes) throws ReflectiveOperationException {
        if (node instanceof SurfaceRules.BiomeConditionSource condition) {
            biomes.addAll(condition.biomes());
        } else if (node instanceof List<?> list) {
            for (Object element : list) {
                collectBiomes(element, biomes);
            }
        } else if (node instanceof Record record) {
            for (RecordComponent component : record.getClass().getRecordComponents()) {
                collectBiomes(component.getAccessor().invoke(record), biomes);
            }
        }
    }
}
