/*
 * Checks behaviour the mod adds to vanilla interactions: seeds planted on certain floors, bone
 * meal on nylium by biome, items lying in powder snow, and which sign blocks each sign
 * block-entity type accepts. Each test builds its own ServerLevel, and useOnTop and tickedIn set
 * up a throwaway player or item entity in it before reading back the resulting block or stack.
 */
package net.zenvelio.soulfulnether;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.launch.Launcher;
import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.zenvelio.soulfulnether.item.SoulfulItems;
import net.zenvelio.soulfulnether.worldgen.SoulfulBiomes;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MixinTest {
    @BeforeAll
    static void start() {
        Launcher.start(true);
    }

    /**
     * Gives a new player in level the item, writes floor at x, 0, 0 and uses the item on that
     * block's UP face, then returns the block at pos.m_7494_(), which the tests compare with the
     * planted crop.
     */
    private static Block useOnTop(ServerLevel level, Item item, Block floor, int x) {
        ServerPlayer player = new ServerPlayer(level);
        level.m_7967_(player);
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(item));
        BlockPos pos = new BlockPos(x, 0, 0);
        level.m_46597_(pos, floor.m_49966_());
        level.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82514_(pos, 1), Direction.UP, pos, false));
        return level.m_8055_(pos.m_7494_()).m_60734_();
    }

    @Test
    void beetrootsPlantedOnSoulConvertingBlocksBecomeSoulroots() {
        ServerLevel level = new ServerLevel();
        // The same seeds give SOULROOTS on f_50135_ but f_50444_ on FARMLAND; x 0 and 2 keep the
        // two plantings apart in one level.
        assertSame(SoulfulBlocks.SOULROOTS.get(), useOnTop(level, Items.BEETROOT_SEEDS, Blocks.f_50135_, 0));
        assertSame(Blocks.f_50444_, useOnTop(level, Items.BEETROOT_SEEDS, Blocks.FARMLAND, 2));
    }

    /**
     * Retries in up to 20 fresh levels since one application may grow nothing; each gets a 7 by 7
     * f_50690_ floor, i 0 at -3, -3 up to i 48 at 3, 3, with the biome set only at the origin, and
     * succeeds on any GLOOMY_FIDDLEHEAD above it.
     */
    private static boolean fiddleheadsAfterBoneMeal(ResourceKey<Biome> biome) {
        for (int tries = 0; tries < 20; tries++) {
            ServerLevel level = new ServerLevel();
            level.setBiome(new BlockPos(0, 0, 0), biome);
            for (int i = 0; i < 49; i++) {
                level.m_46597_(new BlockPos(i % 7 - 3, 0, i / 7 - 3), Blocks.f_50690_.m_49966_());
            }
            useOnTop(level, Items.f_42499_, Blocks.f_50690_, 0);
            for (int i = 0; i < 49; i++) {
                if (level.m_8055_(new BlockPos(i % 7 - 3, 1, i / 7 - 3)).m_60713_(SoulfulBlocks.GLOOMY_FIDDLEHEAD.get())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    void boneMealOnWarpedNyliumGrowsGloomyFiddleheadsOnlyInGloomyGlades() {
        assertTrue(fiddleheadsAfterBoneMeal(SoulfulBiomes.GLOOMY_GLADES));
        // FRIGHT_FOREST must fail all 20 tries, so this half always runs the full loop.
        assertFalse(fiddleheadsAfterBoneMeal(SoulfulBiomes.FRIGHT_FOREST));
    }

    /**
     * Adds 5 of item as an entity at 0.5, 0.5, 0.5, inside the block written at the origin, runs
     * two server ticks and returns the entity's stack.
     */
    private static ItemStack tickedIn(Block block, Item item) {
        ServerLevel level = new ServerLevel();
        level.m_46597_(new BlockPos(0, 0, 0), block.m_49966_());
        ItemEntity entity = new ItemEntity(level, 0.5, 0.5, 0.5, new ItemStack(item, 5));
        level.m_7967_(entity);
        level.tick();
        level.tick();
        return entity.m_32055_();
    }

    @Test
    void soulrootItemInPowderSnowFreezes() {
        Item soulroot = SoulfulItems.SOULROOT.get();
        // Soulroot turns into FROZEN_SOULROOT keeping all 5 in POWDER_SNOW but stays soulroot in
        // f_50016_, and f_42398_ in powder snow stays as it is, so both block and item matter.
        ItemStack frozen = tickedIn(Blocks.POWDER_SNOW, soulroot);
        assertTrue(frozen.getItem() == SoulfulItems.FROZEN_SOULROOT.get() && frozen.m_41613_() == 5);
        assertSame(soulroot, tickedIn(Blocks.f_50016_, soulroot).getItem());
        assertSame(Items.f_42398_, tickedIn(Blocks.POWDER_SNOW, Items.f_42398_).getItem());
    }

    /**
     * Anonymous subclasses are not the vanilla sign classes themselves, so passing shows each type
     * accepts any subclass of its sign blocks, while f_50134_ is refused.
     */
    @Test
    void signTypesAcceptEverySignBlockSubclass() {
        Properties properties = Properties.m_284310_();
        for (Block sign : List.of(new StandingSignBlock(properties) {}, new WallSignBlock(properties) {})) {
            assertTrue(BlockEntityType.f_58924_.m_155262_(sign.m_49966_()));
            assertFalse(BlockEntityType.f_244529_.m_155262_(sign.m_49966_()));
        }
        for (Block sign : List.of(new CeilingHangingSignBlock(properties) {}, new WallHangingSignBlock(properties) {})) {
            assertTrue(BlockEntityType.f_244529_.m_155262_(sign.m_49966_()));
            assertFalse(BlockEntityType.f_58924_.m_155262_(sign.m_49966_()));
        }
        assertFalse(BlockEntityType.f_58924_.m_155262_(Blocks.f_50134_.m_49966_()));
    }
}
