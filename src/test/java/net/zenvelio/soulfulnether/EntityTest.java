/*
 * Drives BoneWyrm and Wallow through a test ServerLevel and one ServerPlayer, checking
 * interactions, riding and steering, nest growth, drops, and Wallow movement, aiming and shooting.
 * Helpers build each scene: floor lays blocks at y=-1, spawn positions an entity and adds it to
 * the level, wyrm and wallow place each kind on fixed rows, and use puts a stack in the player's
 * main hand and interacts. mounted chains these (floor, wyrm, m_5853_(null), off-hand item,
 * empty-hand use), which the tests expect to seat the player. Results are read back from the
 * level's recorded sounds, level events and entity list.
 */
package net.zenvelio.soulfulnether;

import static net.zenvelio.soulfulnether.entity.SoulfulEntityTypes.BONE_WYRM;
import static net.zenvelio.soulfulnether.entity.SoulfulEntityTypes.WALLOW;
import static net.minecraft.world.InteractionHand.*;
import static net.minecraft.world.InteractionResult.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.launch.Launcher;
import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.zenvelio.soulfulnether.block.type.BoneWyrmNestBlock;
import net.zenvelio.soulfulnether.entity.type.BoneWyrm;
import net.zenvelio.soulfulnether.entity.type.Wallow;
import net.zenvelio.soulfulnether.item.SoulfulItems;
import net.zenvelio.soulfulnether.sound.SoulfulSoundEvents;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EntityTest {
    /**
     * Instance fields, so each test method gets its own level and player.
     */
    final ServerLevel level = new ServerLevel();
    final ServerPlayer player = new ServerPlayer(level);

    @BeforeAll
    static void start() {
        Launcher.start(true);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    void set(int x, int y, int z, Block block) {
        level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    void floor() {
        // x runs -3 to 11 and z -3 to 3, a 15 by 7 area that lies under wyrms placed at x 0.5, 5.5
        // and 9.5.
        for (int x = -3; x < 12; x++) for (int z = -3; z < 4; z++) set(x, -1, z, Blocks.f_50134_);
    }

    <T extends Entity> T spawn(T entity, double x, double y, double z) {
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    BoneWyrm wyrm(double x) {
        // Wyrms stand at y=0, z=0.5, directly on the floor row at y=-1.
        return spawn(BONE_WYRM.get().m_20615_(level), x, 0, 0.5);
    }

    Wallow wallow(double z) {
        // Wallows are placed at y=10, above any floor the tests lay.
        return spawn(WALLOW.get().m_20615_(level), 0.5, 10, z);
    }

    InteractionResult use(Entity entity, ItemStack stack) {
        // The same stack object goes into the hand each call, so calling use twice with one stack
        // shows its count dropping.
        player.m_21008_(MAIN_HAND, stack);
        return player.interactOn(entity, MAIN_HAND);
    }

    BoneWyrm mounted(Item offhand) {
        floor();
        BoneWyrm wyrm = wyrm(0.5);
        wyrm.m_5853_(null);
        player.m_21008_(OFF_HAND, new ItemStack(offhand));
        use(wyrm, ItemStack.EMPTY);
        return wyrm;
    }

    List<Entity> all(Class<?> type) {
        // Only entities inside the box from -99 to 99 on each axis are listed.
        return level.getEntities(null, new AABB(-99, -99, -99, 99, 99, 99)).stream().filter(type::isInstance).toList();
    }

    @Test
    void saddleEquipsAnAdultWyrmAndIsSaved() {
        BoneWyrm wyrm = wyrm(0.5), baby = wyrm(5.5), copy = wyrm(9.5);
        baby.m_6863_(true);
        // A child must return PASS, while the adult's result must satisfy m_19077_, empty the
        // player's main hand and record BONE_WYRM_SADDLE first; copy then reloads the adult's
        // saved tag and must report m_6254_ too.
        assertEquals(PASS, use(baby, new ItemStack(Items.f_42450_)));
        assertTrue(use(wyrm, new ItemStack(Items.f_42450_)).m_19077_());
        assertTrue(wyrm.m_6254_() && !baby.m_6254_() && player.m_21205_().m_41619_());
        assertEquals(SoulfulSoundEvents.BONE_WYRM_SADDLE.get(), level.sounds.get(0).sound());
        copy.load(wyrm.saveWithoutId(new CompoundTag()));
        assertTrue(copy.m_6254_());
    }

    @Test
    void riderSteersTheWyrmOnlyWhileHoldingTheLure() {
        BoneWyrm wyrm = mounted(SoulfulItems.MARSHMARROW_STICK.get());
        assertSame(wyrm, player.m_275832_());
        // Yaw -90 for 20 ticks must carry the wyrm from x 0.5 past 1.5 with its yaw also -90, and
        // keep the player exactly 0.45 above the wyrm.
        player.m_146922_(-90);
        tick(20);
        assertTrue(wyrm.m_20185_() > 1.5);
        assertEquals(-90, wyrm.m_146908_());
        assertEquals(wyrm.m_20186_() + 0.45, player.m_20186_(), 1e-9);
        // With the off hand cleared, the wyrm must move less than 0.2 over 20 ticks and m_275832_
        // must become null.
        player.m_21008_(OFF_HAND, ItemStack.EMPTY);
        double x = wyrm.m_20185_();
        tick(20);
        assertEquals(x, wyrm.m_20185_(), 0.2);
        assertNull(player.m_275832_());
    }

    @Test
    void roastedMarshmarrowBoostsTheRiddenWyrmOnce() {
        BoneWyrm wyrm = mounted(SoulfulItems.MARSHMARROW_STICK.get());
        player.m_146922_(-90);
        tick(20);
        // plain is the distance of the first 20 ticks from the start at 0.5; the next 20 must
        // cover over 1.3 times it, e.g. plain 2.0 needs more than 2.6.
        double plain = wyrm.m_20185_() - 0.5, x = wyrm.m_20185_();
        ItemStack treat = new ItemStack(SoulfulItems.ROASTED_MARSHMARROW.get(), 2);
        assertEquals(SUCCESS, use(wyrm, treat));
        use(wyrm, treat);
        // Of two treats only one is used, so the second use must not consume.
        assertEquals(1, treat.m_41613_());
        tick(20);
        assertTrue(wyrm.m_20185_() - x > plain * 1.3);
    }

    @Test
    void sneakingWithAnEmptyHandTakesTheSaddleBack() {
        BoneWyrm wyrm = wyrm(0.5);
        wyrm.m_5853_(null);
        // While sneaking, using f_42398_ must leave m_6254_ true, but an empty hand must return
        // SUCCESS and give back f_42450_.
        player.setShiftKeyDown(true);
        use(wyrm, new ItemStack(Items.f_42398_));
        assertTrue(wyrm.m_6254_());
        assertEquals(SUCCESS, use(wyrm, ItemStack.EMPTY));
        assertFalse(wyrm.m_6254_());
        assertSame(Items.f_42450_, player.m_21205_().getItem());
    }

    @Test
    void poisonedWyrmVanishesAtOneHealth() {
        BoneWyrm wyrm = wyrm(0.5);
        player.setShiftKeyDown(true);
        // A sneaking use must not apply the effect; a normal use must apply it and use up the
        // single potato.
        use(wyrm, new ItemStack(Items.POISONOUS_POTATO));
        assertFalse(wyrm.m_21023_(MobEffects.f_19614_));
        player.setShiftKeyDown(false);
        ItemStack potato = new ItemStack(Items.POISONOUS_POTATO);
        assertEquals(SUCCESS, use(wyrm, potato));
        assertTrue(wyrm.m_21023_(MobEffects.f_19614_) && potato.m_41619_());
        tick(20);
        assertFalse(wyrm.isRemoved());
        // After 20 poisoned ticks the wyrm still exists; at health 1 it must be removed within 50
        // ticks.
        wyrm.setHealth(1);
        for (int i = 0; i < 50 && !wyrm.isRemoved(); i++) tick(1);
        assertTrue(wyrm.isRemoved());
    }

    @Test
    void wyrmOnABoneBlockMakesANestAndAddsGrubs() {
        BlockPos pos = new BlockPos(0, -1, 0);
        // Axis X matters because the target state must keep that axis with GRUBS 3; the loop and
        // assertSame compare exact state instances, and 1000 extra ticks check the state then
        // holds.
        level.m_46597_(pos, Blocks.f_50453_.m_49966_().m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.X));
        set(5, -1, 0, Blocks.f_50453_);
        wyrm(0.5).m_21557_(true);
        BoneWyrm baby = wyrm(5.5);
        baby.m_21557_(true);
        baby.m_6863_(true);
        BlockState full = SoulfulBlocks.BONE_WYRM_NEST.get().m_49966_().m_61124_(RotatedPillarBlock.f_55923_, Direction.Axis.X).m_61124_(BoneWyrmNestBlock.GRUBS, 3);
        for (int i = 0; i < 20000 && level.m_8055_(pos) != full; i++) tick(1);
        tick(1000);
        assertSame(full, level.m_8055_(pos));
        // The child's block at x=5 must be left unchanged.
        assertSame(Blocks.f_50453_, level.m_8055_(new BlockPos(5, -1, 0)).m_60734_());
        // The same setup on a ClientLevel for 3000 ticks must leave the block unchanged, so only
        // the server side builds nests.
        ClientLevel client = new ClientLevel();
        client.m_46597_(pos, Blocks.f_50453_.m_49966_());
        BoneWyrm seen = BONE_WYRM.get().m_20615_(client);
        seen.m_6034_(0.5, 0, 0.5);
        seen.m_21557_(true);
        client.m_7967_(seen);
        for (int i = 0; i < 3000; i++) client.tick();
        assertSame(Blocks.f_50453_, client.m_8055_(pos).m_60734_());
    }

    @Test
    void saddledWyrmDropsItsSaddleOnDeath() {
        BoneWyrm saddled = wyrm(0.5), bare = wyrm(5.5);
        saddled.m_5853_(null);
        // Both wyrms take 100 damage; only the one given m_5853_(null) must leave exactly one
        // item, f_42450_.
        saddled.m_6469_(level.m_269111_().m_268989_(), 100);
        bare.m_6469_(level.m_269111_().m_268989_(), 100);
        List<Entity> drops = all(ItemEntity.class);
        assertEquals(1, drops.size());
        assertSame(Items.f_42450_, ((ItemEntity) drops.get(0)).m_32055_().getItem());
    }

    @Test
    void riderDismountsBesideTheWyrmAtTheFirstClearSpot() {
        BoneWyrm wyrm = mounted(Items.f_42398_);
        // mounted never adds the player to the level, so it is added here; the block at x=-1 sits
        // on the wyrm's other side.
        level.m_7967_(player);
        set(-1, 0, 0, Blocks.f_50134_);
        tick(1);
        player.setShiftKeyDown(true);
        tick(1);
        assertFalse(player.m_20159_() || wyrm.m_20160_());
        // Exact position check: the player must land on the +x side at (1.5, 0, 0.5).
        assertEquals(List.of(1.5, 0.0, 0.5), List.of(player.m_20185_(), player.m_20186_(), player.m_20189_()));
    }

    @Test
    void wallowDriftsToAReachablePointFacingItsMotionAndWaitsBeforeABlockedOne() {
        // The block at (3, 10, 20) stands on the second wallow's straight path to x 10.5; after
        // one tick only the first reports m_24995_, and the second stays at exactly x 0.5.
        Wallow open = wallow(0.5), blocked = wallow(20.5);
        set(3, 10, 20, Blocks.f_50134_);
        open.m_21566_().m_6849_(10.5, 10, 0.5, 0.1);
        blocked.m_21566_().m_6849_(10.5, 10, 20.5, 0.1);
        tick(1);
        assertTrue(open.m_21566_().m_24995_() && !blocked.m_21566_().m_24995_());
        assertEquals(0.5, blocked.m_20185_());
        tick(19);
        assertTrue(open.m_20185_() > 1.5);
        // Moving toward +x, the first wallow must face yaw -90.
        assertEquals(-90, open.m_146908_(), 1e-3);
    }

    @Test
    void wallowFacesChargesAndShootsAtAPlayer() {
        Wallow wallow = wallow(0.5);
        // Player 10 blocks toward -x: after one tick it is the target and the wallow faces yaw 90;
        // after 11 it is charging with no fireball; after 20 it has fired a fireball it owns
        // moving toward -x, with level events 1015 then 1016 in that order.
        spawn(player, -9.5, 10, 0.5);
        tick(1);
        assertSame(player, wallow.m_5448_());
        assertEquals(90, wallow.m_146908_(), 1e-3);
        tick(10);
        assertTrue(wallow.isCharging() && all(LargeFireball.class).isEmpty());
        tick(9);
        assertFalse(wallow.isCharging());
        LargeFireball fireball = (LargeFireball) all(LargeFireball.class).get(0);
        assertTrue(fireball.m_19749_() == wallow && fireball.m_20184_().f_82479_ < 0);
        assertEquals(List.of(1015, 1016), level.levelEvents.stream().map(Level.SentEvent::type).toList());
    }

    @Test
    void wallowNeitherFacesNorChargesAPlayerBeyond64Blocks() {
        Wallow wallow = wallow(0.5);
        // At 70 blocks the player is still the target, but yaw stays 0 and there is no charging
        // and no level event.
        spawn(player, -69.5, 10, 0.5);
        tick(30);
        assertSame(player, wallow.m_5448_());
        assertEquals(0, wallow.m_146908_());
        assertFalse(wallow.isCharging() || !level.levelEvents.isEmpty());
    }

    @Test
    void wyrmFollowsAPlayerHoldingItsFoodAndEatsItBeforeBeingMounted() {
        floor();
        BoneWyrm wyrm = wyrm(0.5);
        wyrm.m_5853_(null);
        // The player 8 blocks away holds two f_42499_; within 100 ticks the wyrm must pass x 4
        // with f_20885_ within 1 degree of -90.
        spawn(player, 8.5, 0, 0.5).m_21008_(MAIN_HAND, new ItemStack(Items.f_42499_, 2));
        tick(100);
        assertTrue(wyrm.m_20185_() > 4);
        assertEquals(-90, wyrm.f_20885_, 1);
        // The first interaction must return CONSUME, the second must take one more item, and the
        // wyrm must be in love with the player still not riding.
        assertEquals(CONSUME, player.interactOn(wyrm, MAIN_HAND));
        player.interactOn(wyrm, MAIN_HAND);
        assertEquals(1, player.m_21205_().m_41613_());
        assertTrue(wyrm.isInLove() && !player.m_20159_());
    }
}
