/*
 * Exercises the mod's blocks in a game started once by Launcher.start(true). Each test gets a
 * fresh ServerLevel holding one ServerPlayer, places blocks, uses items on block faces through the
 * use helpers, then ticks or breaks. It then checks block states, health, motion, particles,
 * sounds and dropped items. Tests that compare several cases call setUp() again between cases, so
 * health, motion and abilities start fresh. Positions come from the four constants, and blocks
 * that must not touch are spaced three apart along x.
 */
package net.zenvelio.soulfulnether;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.level.pathfinder.PathComputationType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.launch.Launcher;
import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.zenvelio.soulfulnether.block.type.*;
import net.zenvelio.soulfulnether.item.SoulfulItems;
import net.zenvelio.soulfulnether.particle.SoulfulParticleTypes;
import net.zenvelio.soulfulnether.sound.SoulfulSoundEvents;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BlockTest {
    /**
     * FLOOR is the origin and ABOVE the cell on top of it, where standing blocks go. ROOF sits at
     * y 10 with HANG under it, where hanging blocks go, leaving the nine cells y 1 to 9 between
     * FLOOR and ROOF.
     */
    static final BlockPos FLOOR = new BlockPos(0, 0, 0), ABOVE = FLOOR.m_7494_(), ROOF = new BlockPos(0, 10, 0), HANG = ROOF.m_7495_();
    ServerLevel level;
    ServerPlayer player;

    @BeforeAll
    static void start() {
        // Runs once per class, before any level is built.
        Launcher.start(true);
    }

    @BeforeEach
    void setUp() {
        // Replaces both the level and the player. Tests call it directly to reset between cases,
        // which also discards earlier particles, sounds and item entities.
        level = new ServerLevel();
        player = new ServerPlayer(level);
        level.m_7967_(player);
    }

    /**
     * Places the block's default state and returns the position, so the call can be chained into
     * the next offset.
     */
    BlockPos set(BlockPos pos, Block block) {
        level.m_46597_(pos, block.m_49966_());
        return pos;
    }

    BlockState at(BlockPos pos) {
        return level.m_8055_(pos);
    }

    /**
     * Puts the player two blocks above the clicked block, facing straight up for the DOWN face and
     * straight down otherwise. It then puts the stack in the main hand and clicks the given face.
     * The caller's stack object is the one held, so its damage and count can be checked
     * afterwards.
     */
    InteractionResult use(ItemStack stack, BlockPos clicked, Direction face) {
        player.m_7678_(clicked.m_123341_() + 0.5, clicked.m_123342_() + 2, clicked.m_123343_() + 0.5, 0, face == Direction.DOWN ? -90 : 90);
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        return level.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.m_82514_(clicked, 1), face, clicked, false));
    }

    InteractionResult use(ItemLike item, BlockPos clicked, Direction face) {
        return use(new ItemStack(item), clicked, face);
    }

    /**
     * Collects the stacks of every item entity within 50 blocks of the origin, which covers every
     * position the tests use.
     */
    List<ItemStack> drops() {
        return level.getEntities(null, new AABB(-50, -50, -50, 50, 50, 50)).stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
    }

    /**
     * Places the block at FLOOR and drops the player from y 10.9, about 9.9 blocks above its top
     * face. It ticks until the player lands or 100 ticks pass, and returns the health lost. A fall
     * onto Blocks.f_50134_ costs 7.
     */
    float fallOnto(Block block, boolean sneaking) {
        set(FLOOR, block);
        player.setShiftKeyDown(sneaking);
        player.m_6034_(0.5, 10.9, 0.5);
        float health = player.m_21223_();
        for (int i = 0; i < 100 && !player.onGround; i++) {
            level.tick();
        }
        return health - player.m_21223_();
    }

    @Test
    void frightRootsStayOnTheirBases() {
        // Each base sits at x = index * 3 so the placements stay apart. Every base but
        // Blocks.f_49994_ must accept the roots, both in the use result and in the block that ends
        // up on top; the base name labels a failure.
        Block roots = SoulfulBlocks.FRIGHT_ROOTS.get();
        List<Block> bases = List.of(SoulfulBlocks.FRIGHT_WART_BLOCK.get(), Blocks.f_50135_, Blocks.f_50134_, Blocks.f_50690_, Blocks.f_49994_);
        for (Block base : bases) {
            BlockPos pos = set(new BlockPos(bases.indexOf(base) * 3, 0, 0), base);
            assertEquals(base != Blocks.f_49994_, use(roots, pos, Direction.UP).m_19077_(), base.toString());
            assertEquals(base != Blocks.f_49994_, at(pos.m_7494_()).m_60713_(roots));
        }
    }

    @Test
    void gloomCapFollowsTheCapBelowAndDropsDustWhenBroken() {
        Block cap = SoulfulBlocks.GLOOM_FUNGUS_CAP.get();
        set(FLOOR, cap);
        // Clicking the top of a cap places a second cap on ABOVE with UP set. Swapping the lower
        // cap for f_50134_ clears UP, so UP follows the block below. Breaking the upper cap must
        // emit exactly 5 DROWSY_DUST particles.
        use(cap, FLOOR, Direction.UP);
        assertTrue(at(ABOVE).m_61143_(GloomCapBlock.UP));
        set(FLOOR, Blocks.f_50134_);
        assertFalse(at(ABOVE).m_61143_(GloomCapBlock.UP));
        level.destroyBlock(player, ABOVE);
        assertEquals(5, level.particles.stream().filter(p -> p.type() == SoulfulParticleTypes.DROWSY_DUST.get()).count());
    }

    @Test
    void gloomCapBouncesAndSoftensFallsUnlessSneaking() {
        // A fall onto f_50134_ costs 7, and one onto a cap costs 5 and leaves an upward speed
        // above 0.2. Onto a cap while sneaking, the fall costs the full 7 with no upward speed.
        // setUp() between the cases resets health and motion.
        assertEquals(7, fallOnto(Blocks.f_50134_, false));
        setUp();
        assertEquals(5, fallOnto(SoulfulBlocks.GLOOM_FUNGUS_CAP.get(), false));
        assertTrue(player.m_20184_().f_82480_ > 0.2);
        setUp();
        assertEquals(7, fallOnto(SoulfulBlocks.GLOOM_FUNGUS_CAP.get(), true));
        assertTrue(player.m_20184_().f_82480_ <= 0);
    }

    @Test
    void gloomStemShapeFollowsItsAxisAndLitStemsGiveLight() {
        set(FLOOR, Blocks.f_50134_);
        // Clicking the east face of FLOOR puts the stem at (1, 0, 0), lying along X. Its first
        // shape box spans the whole x range and starts at y 0.25. The lit state's light of 10
        // comes from the lambda in SoulfulBlocks.
        use(SoulfulBlocks.GLOOM_FUNGUS_STEM.get(), FLOOR, Direction.EAST);
        BlockState stem = at(FLOOR.m_121945_(Direction.EAST));
        assertEquals(Direction.Axis.X, stem.m_61143_(RotatedPillarBlock.f_55923_));
        AABB box = stem.getShape(level, FLOOR).toAabbs().get(0);
        assertEquals(List.of(0.0, 1.0, 0.25), List.of(box.minX, box.maxX, box.minY));
        assertEquals(0, stem.getLightEmission());
        assertEquals(10, stem.m_61124_(GloomStemBlock.LIT, true).getLightEmission());
    }

    @Test
    void gloomyAmberClumpAddsAFaceWithItsOwnItem() {
        Block clump = SoulfulBlocks.GLOOMY_AMBER_CLUMP.get();
        set(FLOOR, Blocks.f_50134_);
        // beside works out to (1, 0, 0), resting on a block at (1, -1, 0). The first use attaches
        // a clump there to FLOOR's east face, so it gets its WEST face. Clicking that clump with
        // another clump then adds DOWN while keeping WEST.
        BlockPos beside = set(FLOOR.m_121945_(Direction.EAST).m_7495_(), Blocks.f_50134_).m_7494_();
        use(clump, FLOOR, Direction.EAST);
        assertTrue(at(beside).m_61143_(GloomyAmberClumpBlock.FACES.get(Direction.WEST)));
        assertTrue(use(clump, beside, Direction.UP).m_19077_());
        assertTrue(at(beside).m_61143_(GloomyAmberClumpBlock.FACES.get(Direction.DOWN)));
        assertTrue(at(beside).m_61143_(GloomyAmberClumpBlock.FACES.get(Direction.WEST)));
    }

    BlockState head(int age) {
        return SoulfulBlocks.GLOOMY_AMBER_VINES.get().m_49966_().m_61124_(GloomyAmberVinesHeadBlock.AGE, age);
    }

    @Test
    void gloomyAmberVinesGrowIntoAirAndBecomePlantAboveTheNewHead() {
        set(ROOF, Blocks.f_50134_);
        // Placing under ROOF gives a growing head at HANG. One random tick must grow a new head at
        // y 8 and turn HANG into the plant block, whose m_7397_ stack is still the vines item.
        // Removing the new head turns HANG back into a head, and removing ROOF clears it, so the
        // vine needs support above.
        use(SoulfulBlocks.GLOOMY_AMBER_VINES.get(), ROOF, Direction.DOWN);
        assertTrue(at(HANG).m_61143_(GloomyAmberVinesHeadBlock.GROWING));
        level.randomTick(HANG);
        assertTrue(at(HANG).m_60713_(SoulfulBlocks.GLOOMY_AMBER_VINES_PLANT.get()));
        assertTrue(at(HANG.m_7495_()).m_60713_(SoulfulBlocks.GLOOMY_AMBER_VINES.get()));
        assertEquals(new ItemStack(SoulfulBlocks.GLOOMY_AMBER_VINES.get()).getItem(), at(HANG).m_60734_().m_7397_(level, HANG, at(HANG)).getItem());
        level.m_46597_(HANG.m_7495_(), Blocks.f_50016_.m_49966_());
        assertTrue(at(HANG).m_60713_(SoulfulBlocks.GLOOMY_AMBER_VINES.get()));
        level.m_46597_(ROOF, Blocks.f_50016_.m_49966_());
        assertTrue(at(HANG).m_60795_());
    }

    @Test
    void shearedVinesStopAgeToTwoAndAreHarvested() {
        set(ROOF, Blocks.f_50134_);
        level.m_46597_(HANG, head(0));
        ItemStack shears = new ItemStack(Items.f_42574_);
        // Shears stop GROWING and take one point of damage. After 200 random ticks the head has
        // aged only to 2, with nothing grown below it. An empty hand then harvests: the age goes
        // back to 0, a gloomy amber clump drops and the squish sound plays last. With the f_35937_
        // flag set, shearing again leaves the damage at 1.
        assertTrue(use(shears, HANG, Direction.NORTH).m_19077_());
        assertFalse(at(HANG).m_61143_(GloomyAmberVinesHeadBlock.GROWING));
        assertEquals(1, shears.getDamageValue());
        for (int i = 0; i < 200; i++) {
            level.randomTick(HANG);
        }
        assertEquals(2, at(HANG).m_61143_(GloomyAmberVinesHeadBlock.AGE));
        assertTrue(level.m_8055_(HANG.m_7495_()).m_60795_());
        assertTrue(use(ItemStack.EMPTY, HANG, Direction.NORTH).m_19077_());
        assertEquals(0, at(HANG).m_61143_(GloomyAmberVinesHeadBlock.AGE));
        assertEquals(SoulfulBlocks.GLOOMY_AMBER_CLUMP.get().m_5456_(), drops().get(0).getItem());
        assertEquals(SoulfulSoundEvents.GLOOMY_AMBER_SQUISH.get(), level.sounds.get(level.sounds.size() - 1).sound());
        player.m_150110_().f_35937_ = true;
        level.m_46597_(HANG, head(0));
        use(shears, HANG, Direction.NORTH);
        assertEquals(1, shears.getDamageValue());
    }

    @Test
    void ripeVinesSlowEntitiesAndDrip() {
        // Only age 1 slows an entity standing in the vine, to 0.8, 0.75, 0.8; age 0 leaves the
        // multiplier at zero. On a client level, animating ages 1 and 2 must yield exactly one
        // falling rain particle between them.
        for (int age = 0; age <= 1; age++) {
            setUp();
            level.m_46597_(ABOVE, head(age));
            player.m_6034_(0.5, 1, 0.5);
            level.tick();
            assertEquals(age == 1 ? new Vec3(0.8, 0.75, 0.8).toString() : Vec3.ZERO.toString(), player.stuckSpeedMultiplier.toString());
        }
        ClientLevel client = new ClientLevel();
        for (int age = 1; age <= 2; age++) {
            client.m_46597_(ABOVE, head(age));
            client.animateTick(ABOVE);
        }
        assertEquals(List.of(SoulfulParticleTypes.FALLING_GLOOMY_RAIN.get()), client.particles.stream().map(p -> p.type()).toList());
    }

    @Test
    void gloomyFiddleheadStandsOrHangsOnSoilAndGrowsTall() {
        set(FLOOR, Blocks.f_50690_);
        set(ROOF, Blocks.f_50692_);
        // The fiddlehead stands on Blocks.f_50690_ and hangs from f_50692_, with HANGING set only
        // on the hanging one. Using Items.f_42499_ on the hanging one makes a tall fiddlehead: the
        // lower half stays at HANG and the upper half grows downward, also hanging. A base of
        // f_50134_ refuses the fiddlehead.
        assertTrue(use(SoulfulBlocks.GLOOMY_FIDDLEHEAD.get(), FLOOR, Direction.UP).m_19077_());
        assertTrue(use(SoulfulBlocks.GLOOMY_FIDDLEHEAD.get(), ROOF, Direction.DOWN).m_19077_());
        assertFalse(at(ABOVE).m_61143_(GloomyFiddleheadBlock.HANGING));
        assertTrue(at(HANG).m_61143_(GloomyFiddleheadBlock.HANGING));
        use(Items.f_42499_, HANG, Direction.NORTH);
        assertEquals(DoubleBlockHalf.LOWER, at(HANG).m_61143_(TallGloomyFiddleheadBlock.HALF));
        assertEquals(DoubleBlockHalf.UPPER, at(HANG.m_7495_()).m_61143_(TallGloomyFiddleheadBlock.HALF));
        assertTrue(at(HANG.m_7495_()).m_61143_(TallGloomyFiddleheadBlock.HANGING));
        set(new BlockPos(5, 0, 0), Blocks.f_50134_);
        assertFalse(use(SoulfulBlocks.GLOOMY_FIDDLEHEAD.get(), new BlockPos(5, 0, 0), Direction.UP).m_19077_());
    }

    @Test
    void lichossCarpetLiesOrHangsAndGoesWithItsSupport() {
        set(FLOOR, Blocks.f_50134_);
        set(ROOF, Blocks.f_50134_);
        // A carpet placed on a top face lies flat and one placed under a ceiling hangs; removing
        // either support must remove its carpet.
        use(SoulfulBlocks.LICHOSS_CARPET.get(), FLOOR, Direction.UP);
        use(SoulfulBlocks.LICHOSS_CARPET.get(), ROOF, Direction.DOWN);
        assertFalse(at(ABOVE).m_61143_(LichossCarpetBlock.HANGING));
        assertTrue(at(HANG).m_61143_(LichossCarpetBlock.HANGING));
        level.m_46597_(FLOOR, Blocks.f_50016_.m_49966_());
        level.m_46597_(ROOF, Blocks.f_50016_.m_49966_());
        assertTrue(at(ABOVE).m_60795_() && at(HANG).m_60795_());
    }

    @Test
    void marshmarrowsStackToThreeToastOverHeatAndNeedSupport() {
        Block marshmarrow = SoulfulBlocks.MARSHMARROW.get();
        set(FLOOR, Blocks.f_50134_);
        // The first use places at ABOVE and the next three click ABOVE's top face. The count stops
        // at 3 and the fourth use places nothing in the cell above. A fresh stack is neither
        // TOASTY nor waterlogged, and m_7357_ with PathComputationType.LAND is false. MAGMA_BLOCK
        // below makes it TOASTY, and removing the support removes it. Placing into Blocks.f_49990_
        // at x 3 waterlogs it.
        for (int i = 0; i < 4; i++) {
            use(marshmarrow, i == 0 ? FLOOR : ABOVE, Direction.UP);
        }
        assertEquals(3, at(ABOVE).m_61143_(MarshmarrowBlock.MARSHMARROWS));
        assertTrue(at(ABOVE.m_7494_()).m_60795_());
        assertFalse(at(ABOVE).m_61143_(MarshmarrowBlock.TOASTY) || at(ABOVE).m_61143_(MarshmarrowBlock.WATERLOGGED));
        assertFalse(at(ABOVE).m_60734_().m_7357_(at(ABOVE), level, ABOVE, PathComputationType.LAND));
        set(FLOOR, Blocks.MAGMA_BLOCK);
        assertTrue(at(ABOVE).m_61143_(MarshmarrowBlock.TOASTY));
        set(FLOOR, Blocks.f_50016_);
        assertTrue(at(ABOVE).m_60795_());
        BlockPos wet = set(new BlockPos(3, 0, 0), Blocks.f_50134_).m_7494_();
        set(wet, Blocks.f_49990_);
        use(marshmarrow, wet.m_7495_(), Direction.UP);
        assertTrue(at(wet).m_61143_(MarshmarrowBlock.WATERLOGGED));
    }

    @Test
    void marshmarrowStackIsToastyBesideAnyHeatSource() {
        set(FLOOR, Blocks.f_50134_);
        // The heat source sits west of the stack rather than below it, and the stack still turns
        // TOASTY; removing the source clears TOASTY.
        BlockPos heat = set(ABOVE.m_121945_(Direction.WEST), Blocks.MAGMA_BLOCK);
        use(SoulfulBlocks.MARSHMARROW_STACK.get(), FLOOR, Direction.UP);
        assertTrue(at(ABOVE).m_61143_(MarshmarrowStackBlock.TOASTY));
        set(heat, Blocks.f_50016_);
        assertFalse(at(ABOVE).m_61143_(MarshmarrowStackBlock.TOASTY));
    }

    @Test
    void toastingBlocksTurnIntoTheirNextBlockOnlyWhileToasty() {
        // Without TOASTY, a random tick must leave the very same state object. With TOASTY, the
        // block becomes TOASTED_MARSHMARROW and keeps a count of 2, waterlogging and TOASTY. The
        // stack turns into TOASTED_MARSHMARROW_STACK the same way.
        BlockState raw = SoulfulBlocks.MARSHMARROW.get().m_49966_().m_61124_(MarshmarrowBlock.MARSHMARROWS, 2).m_61124_(MarshmarrowBlock.WATERLOGGED, true);
        level.m_7731_(FLOOR, raw, 16);
        level.randomTick(FLOOR);
        assertSame(raw, at(FLOOR));
        level.m_7731_(FLOOR, raw.m_61124_(MarshmarrowBlock.TOASTY, true), 16);
        level.randomTick(FLOOR);
        assertTrue(at(FLOOR).m_60713_(SoulfulBlocks.TOASTED_MARSHMARROW.get()));
        assertEquals(List.of(2, true, true), List.of(at(FLOOR).m_61143_(MarshmarrowBlock.MARSHMARROWS), at(FLOOR).m_61143_(MarshmarrowBlock.WATERLOGGED), at(FLOOR).m_61143_(MarshmarrowBlock.TOASTY)));
        level.m_7731_(ABOVE, SoulfulBlocks.MARSHMARROW_STACK.get().m_49966_().m_61124_(MarshmarrowStackBlock.TOASTY, true), 16);
        level.randomTick(ABOVE);
        assertTrue(at(ABOVE).m_60713_(SoulfulBlocks.TOASTED_MARSHMARROW_STACK.get()));
    }

    @Test
    void toastingBlocksScaleFallDamage() {
        // The same fall that costs 7 onto f_50134_ costs only 2 onto a marshmarrow stack.
        assertEquals(2, fallOnto(SoulfulBlocks.MARSHMARROW_STACK.get(), false));
    }

    @Test
    void packedVolcanicIceSnowsOverColdAndHurtsWalkersWithoutFrostWalker() {
        set(FLOOR, Blocks.PACKED_ICE);
        // Over PACKED_ICE the placed ice is SNOWY, and it turns plain when its base becomes
        // f_50134_. With PACKED_ICE back, two ticks standing on the ice cost a walker 0.5 health
        // without frost walker boots and nothing with them.
        use(SoulfulBlocks.PACKED_VOLCANIC_ICE.get(), FLOOR, Direction.UP);
        assertTrue(at(ABOVE).m_61143_(PackedVolcanicIceBlock.SNOWY));
        set(FLOOR, Blocks.f_50134_);
        assertFalse(at(ABOVE).m_61143_(PackedVolcanicIceBlock.SNOWY));
        set(FLOOR, Blocks.PACKED_ICE);
        ItemStack boots = new ItemStack(Items.f_42398_);
        // The same boots stack is reused, with the "minecraft:frost_walker" tag flipped for each
        // case.
        boots.m_41751_(new CompoundTag());
        for (boolean frostWalker : List.of(false, true)) {
            ServerPlayer walker = new ServerPlayer(level);
            level.m_7967_(walker);
            boots.m_41783_().putBoolean("minecraft:frost_walker", frostWalker);
            walker.setItemSlot(EquipmentSlot.FEET, frostWalker ? boots : ItemStack.EMPTY);
            walker.m_6034_(0.5, 2, 0.5);
            level.tick();
            level.tick();
            assertEquals(frostWalker ? 20 : 19.5, walker.m_21223_());
        }
        ClientLevel client = new ClientLevel();
        // The current ABOVE state copied to FLOOR and a non-snowy copy at ABOVE must together give
        // 14 ashen snow particles on the client.
        client.m_46597_(FLOOR, at(ABOVE));
        client.m_46597_(ABOVE, at(ABOVE).m_61124_(PackedVolcanicIceBlock.SNOWY, false));
        client.animateTick(FLOOR);
        client.animateTick(ABOVE);
        assertEquals(14, client.particles.stream().filter(p -> p.type() == SoulfulParticleTypes.ASHEN_SNOW.get()).count());
    }

    @Test
    void soulrootsGrowOnSoulBlocksWithTicksAndBoneMeal() {
        set(FLOOR, Blocks.f_50136_);
        BlockPos rock = set(new BlockPos(4, 0, 0), Blocks.f_50134_);
        // The seeds refuse Blocks.f_50134_ and plant on f_50136_, and the planted block's m_7397_
        // stack is the seeds. At most 200 random ticks bring it to age 1. Each successful use of
        // the meal stack then adds 2, from 1 to 3 and from 3 to 5. At age 5 the use fails and
        // consumes nothing, so the stack of 3 ends at 1.
        assertFalse(use(SoulfulItems.SOULROOT_SEEDS.get(), rock, Direction.UP).m_19077_());
        assertTrue(use(SoulfulItems.SOULROOT_SEEDS.get(), FLOOR, Direction.UP).m_19077_());
        assertEquals(SoulfulItems.SOULROOT_SEEDS.get(), at(ABOVE).m_60734_().m_7397_(level, ABOVE, at(ABOVE)).getItem());
        for (int i = 0; i < 200 && at(ABOVE).m_61143_(SoulrootsBlock.AGE) == 0; i++) {
            level.randomTick(ABOVE);
        }
        assertEquals(1, at(ABOVE).m_61143_(SoulrootsBlock.AGE));
        ItemStack meal = new ItemStack(Items.f_42499_, 3);
        use(meal, ABOVE, Direction.NORTH);
        assertEquals(3, at(ABOVE).m_61143_(SoulrootsBlock.AGE));
        use(meal, ABOVE, Direction.NORTH);
        assertEquals(5, at(ABOVE).m_61143_(SoulrootsBlock.AGE));
        assertFalse(use(meal, ABOVE, Direction.NORTH).m_19077_());
        assertEquals(1, meal.m_41613_());
    }

    @Test
    void axeStripsThePillarKeepingItsAxis() {
        set(FLOOR, Blocks.f_50134_);
        BlockPos stem = FLOOR.m_121945_(Direction.EAST);
        // The stem placed on FLOOR's east face lies along X. An axe strips it into
        // STRIPPED_FRIGHT_STEM on the same axis for one point of damage, and Items.f_42398_ cannot
        // strip it.
        use(SoulfulBlocks.FRIGHT_STEM.get(), FLOOR, Direction.EAST);
        ItemStack axe = new ItemStack(Items.IRON_AXE);
        assertTrue(use(axe, stem, Direction.UP).m_19077_());
        assertTrue(at(stem).m_60713_(SoulfulBlocks.STRIPPED_FRIGHT_STEM.get()));
        assertEquals(Direction.Axis.X, at(stem).m_61143_(RotatedPillarBlock.f_55923_));
        assertEquals(1, axe.getDamageValue());
        assertFalse(use(Items.f_42398_, stem, Direction.UP).m_19077_());
    }

    @Test
    void tallGloomyFiddleheadHalvesGoTogether() {
        Block tall = SoulfulBlocks.TALL_GLOOMY_FIDDLEHEAD.get();
        BlockPos upper = ABOVE.m_7494_();
        set(FLOOR, Blocks.f_50690_);
        // On f_50690_ the tall fiddlehead fills ABOVE and the cell over it, and slows a player
        // standing in it. After Items.f_42499_, breaking the upper half without the f_35937_ flag
        // also removes the lower half and drops two stacks. With the flag set, the same break
        // drops nothing. Hung from ROOF, the upper half sits below HANG, and breaking it clears
        // both halves.
        use(tall, FLOOR, Direction.UP);
        assertEquals(DoubleBlockHalf.UPPER, at(upper).m_61143_(TallGloomyFiddleheadBlock.HALF));
        player.m_6034_(0.5, 2, 0.5);
        level.tick();
        assertEquals(new Vec3(0.8, 0.75, 0.8).toString(), player.stuckSpeedMultiplier.toString());
        use(Items.f_42499_, ABOVE, Direction.NORTH);
        level.destroyBlock(player, upper);
        assertTrue(at(ABOVE).m_60795_());
        assertEquals(2, drops().size());
        setUp();
        set(FLOOR, Blocks.f_50690_);
        use(tall, FLOOR, Direction.UP);
        player.m_150110_().f_35937_ = true;
        level.destroyBlock(player, upper);
        assertTrue(at(ABOVE).m_60795_());
        assertTrue(drops().isEmpty());
        set(ROOF, Blocks.f_50136_);
        use(tall, ROOF, Direction.DOWN);
        assertEquals(DoubleBlockHalf.UPPER, at(HANG.m_7495_()).m_61143_(TallGloomyFiddleheadBlock.HALF));
        level.destroyBlock(player, HANG.m_7495_());
        assertTrue(at(HANG).m_60795_() && at(HANG.m_7495_()).m_60795_());
        assertTrue(drops().isEmpty());
    }

    @Test
    void survivalBreaksDropWhatTheLootTablesName() {
        Block tall = SoulfulBlocks.TALL_GLOOMY_FIDDLEHEAD.get();
        set(FLOOR, Blocks.f_50690_);
        use(tall, FLOOR, Direction.UP);
        BlockState soulroots = SoulfulBlocks.SOULROOTS.get().m_49966_();
        // Breaks a tall fiddlehead, a 3-count marshmarrow, an age-5 soulroots and an age-0
        // soulroots (the last three at x 3, 6 and 9). Together they must drop one fiddlehead,
        // three marshmarrows, two seeds and one soulroot. toMap sums the counts per item, so how
        // the seeds split between the two soulroots is not checked.
        List<BlockState> states = List.of(SoulfulBlocks.MARSHMARROW.get().m_49966_().m_61124_(MarshmarrowBlock.MARSHMARROWS, 3), soulroots.m_61124_(SoulrootsBlock.AGE, 5), soulroots);
        for (BlockState state : states) {
            level.m_46597_(new BlockPos(3 + 3 * states.indexOf(state), 0, 0), state);
        }
        for (BlockPos pos : List.of(ABOVE, new BlockPos(3, 0, 0), new BlockPos(6, 0, 0), new BlockPos(9, 0, 0))) {
            level.destroyBlock(player, pos);
        }
        assertEquals(Map.of(tall.m_5456_(), 1, SoulfulBlocks.MARSHMARROW.get().m_5456_(), 3, SoulfulItems.SOULROOT_SEEDS.get(), 2, SoulfulItems.SOULROOT.get(), 1),
                drops().stream().collect(Collectors.toMap(ItemStack::getItem, ItemStack::m_41613_, Integer::sum)));
    }
}
