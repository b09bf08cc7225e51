/*
 * Drives the mod's items and its frostbite effect through a server level paired with a client
 * level, checking counts, food, health, stats, sounds, particles and entities after whole ticks.
 * setUp builds a fresh level, client and player before each test, and every helper works on those
 * shared fields. hold hands the player a new main-hand stack and returns what m_21205_ then
 * reports; use calls useItem once, then advances both levels; stat, heard and snowBits read back
 * stats, server sounds and client particles.
 */
package net.zenvelio.soulfulnether;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.zenvelio.soulfulnether.item.SoulfulItems.*;
import static net.zenvelio.soulfulnether.sound.SoulfulSoundEvents.BONE_WYRM_LARVA_DEATH;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingConversionEvent;
import net.minecraftforge.launch.Launcher;
import net.zenvelio.soulfulnether.effect.SoulfulEffects;
import net.zenvelio.soulfulnether.entity.SoulfulEntityTypes;
import net.zenvelio.soulfulnether.entity.type.AshenSnowball;
import net.zenvelio.soulfulnether.particle.SoulfulParticleTypes;
import org.junit.jupiter.api.*;

class ItemTest {
    ServerLevel level;
    ClientLevel client;
    ServerPlayer player;

    @BeforeAll
    static void start() {
        Launcher.start(true);
    }

    @BeforeEach
    void setUp() {
        level = new ServerLevel();
        // The same client sits on the server level and in the field, so tick advances it and
        // snowBits can read particles it shows after server-side actions.
        level.client = client = new ClientLevel();
        player = new ServerPlayer(level);
        level.m_7967_(player);
    }

    ItemStack hold(Item item, int count) {
        player.m_21008_(MAIN_HAND, new ItemStack(item, count));
        return player.m_21205_();
    }

    /**
     * Returns the result of the single useItem call, not anything from the ticks after it; with 0
     * ticks nothing advances, so callers like the marshmarrow loop tick on their own.
     */
    InteractionResult use(int ticks) {
        InteractionResult result = level.useItem(player, MAIN_HAND);
        tick(ticks);
        return result;
    }

    void tick(int times) {
        for (int i = 0; i < times; i++) {
            level.tick();
            client.tick();
        }
    }

    int stat(Item item) {
        return player.stats.getOrDefault(Stats.f_12982_.m_12902_(item), 0);
    }

    boolean heard(SoundEvent sound) {
        return level.sounds.stream().anyMatch(s -> s.sound() == sound);
    }

    long snowBits() {
        return client.particles.stream().filter(p -> p.type() instanceof ItemParticleOption o && o.getItem().m_150930_(ASHEN_SNOWBALL.get())).count();
    }

    <T extends Entity> T spawn(EntityType<T> type, double z) {
        // The fixed 0.5 and 0 match the first two values the snowball test gives the player, so
        // only z sets a target apart.
        T entity = type.m_20615_(level);
        entity.m_6034_(0.5, 0, z);
        level.m_7967_(entity);
        return entity;
    }

    @Test
    void popsicleIsDrunkIn40TicksAndGivesBackAStickOutsideCreative() {
        // Food starts at 10 so the gain can be read off: finishing the popsicle brings it to 13, a
        // gain of 3.
        player.getFoodData().setFoodLevel(10);
        ItemStack held = hold(FROSTBITTEN_POPSICLE.get(), 1);
        // After 39 ticks the use is still running: the result is already CONSUME but the very same
        // stack is still held.
        assertTrue(use(39) == CONSUME && player.m_21205_() == held);
        tick(1);
        assertTrue(player.m_21205_().m_150930_(Items.f_42398_) && player.getFoodData().getFoodLevel() == 13);
        assertEquals(6.2F, player.getFoodData().getSaturationLevel(), 1e-4);
        // eat and the popsicle each count
        assertEquals(2, stat(FROSTBITTEN_POPSICLE.get()));
        assertEquals(2, CriteriaTriggers.f_10592_.uses.stream().filter(use -> use.player() == player).count());

        // With 3 popsicles, two full uses leave 1 in hand and 2 of what was given back gathered in
        // inventory slot 0.
        hold(FROSTBITTEN_POPSICLE.get(), 3);
        use(40);
        use(40);
        assertTrue(player.m_21205_().m_41613_() == 1 && player.m_150109_().items.get(0).m_41613_() == 2);
        // With f_35937_ set, a use leaves the held stack untouched and adds nothing to slot 0,
        // which stays at 2.
        player.m_150110_().f_35937_ = true;
        held = hold(FROSTBITTEN_POPSICLE.get(), 1);
        use(40);
        assertTrue(player.m_21205_() == held && player.m_150109_().items.get(0).m_41613_() == 2);

        player.m_150110_().f_35937_ = false;
        // Every inventory slot is filled with f_42450_ so the returned f_42398_ cannot go there;
        // the box reaches down to y -1e5 so a dropped item is found even after falling.
        player.m_150109_().items.replaceAll(slot -> new ItemStack(Items.f_42450_));
        hold(FROSTBITTEN_POPSICLE.get(), 2);
        use(40);
        assertTrue(level.getEntities(null, new AABB(-9, -1e5, -9, 9, 9, 9)).stream()
                .anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_150930_(Items.f_42398_)));
    }

    @Test
    void larvaSoundsWhenEatenAndWhenItsItemEntityIsDestroyed() {
        hold(BONE_WYRM_LARVA.get(), 2);
        player.getFoodData().setFoodLevel(10);
        // 32 ticks suffice here against 40 for the popsicle; one of the two larvae is eaten and
        // food goes from 10 to 12.
        use(32);
        assertTrue(heard(BONE_WYRM_LARVA_DEATH.get()) && player.m_21205_().m_41613_() == 1 && player.getFoodData().getFoodLevel() == 12);

        level.sounds.clear();
        ItemEntity item = new ItemEntity(level, 5, 0, 5, hold(BONE_WYRM_LARVA.get(), 1));
        // 4 damage leaves the item entity in place and silent; 1 more, 5 in total, removes it and
        // plays the larva death sound.
        item.m_6469_(level.m_269111_().m_269109_(), 4);
        assertFalse(item.isRemoved() || heard(BONE_WYRM_LARVA_DEATH.get()));
        item.m_6469_(level.m_269111_().m_269109_(), 1);
        assertTrue(item.isRemoved() && heard(BONE_WYRM_LARVA_DEATH.get()));
    }

    @Test
    void soulrootTurnsAPigIntoAHoglinAndLeavesOtherMobsAlone() {
        List<Entity> converted = new ArrayList<>();
        // Collects entity and outcome of each Post conversion event, giving the pig-then-new-mob
        // list compared below.
        MinecraftForge.EVENT_BUS.addListener((LivingConversionEvent.Post e) -> converted.addAll(List.of(e.getEntity(), e.getOutcome())));
        Pig pig = spawn(EntityType.PIG, 0);
        // x 2, angles 90 and 10, three true flags and an anonymous Component name are set so the
        // checks below can see each one carried over to the new mob.
        pig.m_7678_(2, 0, 0, 90, 10);
        pig.m_21557_(true);
        pig.m_6863_(true);
        Component name = new Component() {};
        pig.m_6593_(name);
        pig.m_20340_(true);
        hold(SOULROOT.get(), 1);
        assertTrue(player.interactOn(pig, MAIN_HAND) == CONSUME);
        Mob hoglin = (Mob) level.getEntities(player, pig.m_20191_()).get(0);
        assertTrue(pig.isRemoved() && hoglin.m_6095_() == EntityType.f_20456_ && hoglin.m_20185_() == 2 && hoglin.m_146908_() == 90 && hoglin.m_146909_() == 10);
        assertTrue(hoglin.m_21525_() && hoglin.m_6162_() && hoglin.m_7770_() == name && hoglin.m_20151_() && hoglin.isPersistenceRequired());
        assertEquals(List.of(pig, hoglin), converted);
        assertTrue(heard(SoundEvents.f_11959_) && level.particles.size() == 15);
        // Using the soulroot again on the new mob gives PASS and removes nothing, so only the pig
        // converts.
        assertTrue(player.interactOn(hoglin, MAIN_HAND) == PASS && !hoglin.isRemoved() && player.m_21205_().m_41613_() == 1);
    }

    @Test
    void ashenSnowballHitsAMobFor2ABlazeFor4OrABlockAndBreaksOnTheClient() {
        for (EntityType<? extends LivingEntity> type : List.of(EntityType.PIG, EntityType.BLAZE)) {
            setUp();
            LivingEntity target = spawn(type, 3);
            player.m_7678_(0.5, 0, 0, 0, 20);
            hold(ASHEN_SNOWBALL.get(), 16);
            use(5);
            assertTrue(player.m_21205_().m_41613_() == 15 && stat(ASHEN_SNOWBALL.get()) == 1 && heard(SoundEvents.f_12473_));
            // Health ends at 8 for the pig and 16 for the blaze; from a pig's 10, also checked in
            // the last case, that is 2 damage, and from a blaze's 20, 4.
            assertEquals(type == EntityType.BLAZE ? 16 : 8, target.m_21223_());
            Entity ball = target.getLastDamageSource().getDirectEntity();
            assertTrue(ball instanceof AshenSnowball && ball.isRemoved() && target.getLastDamageSource().getEntity() == player);
            assertEquals(8, snowBits());
            assertTrue(client.particles.stream().anyMatch(p -> p.type() == SoulfulParticleTypes.ASHEN_SNOW.get()));
        }
        setUp();
        Pig pig = spawn(EntityType.PIG, 6);
        player.m_6034_(0.5, 0, 0);
        // A block written at z 2 lies between the player's 0 and the pig's 6, so the only snowball
        // breaks on it: the hand empties, the pig stays at 10 and 8 bits still show.
        level.m_46597_(new BlockPos(0, 1, 2), Blocks.f_50752_.m_49966_());
        hold(ASHEN_SNOWBALL.get(), 1);
        use(5);
        assertTrue(player.m_21205_().m_41619_() && pig.m_21223_() == 10);
        assertEquals(8, snowBits());
    }

    @Test
    void frostbiteHurtsEvery30TicksAtZeroAndEachHurtCooldownWhenHigh() {
        // Each amplifier gets a new pig in the same level with 60 ticks of FROSTBITE; from 10
        // health it loses 2 at amplifier 0, which is 60 / 30 = 2 hurts of 1, and 6 at amplifier 5.
        for (int amplifier : new int[] {0, 5}) {
            Pig pig = spawn(EntityType.PIG, 0);
            pig.m_7292_(new MobEffectInstance(SoulfulEffects.FROSTBITE.get(), 60, amplifier));
            tick(60);
            assertTrue(pig.m_21223_() == (amplifier == 0 ? 8 : 4) && pig.getLastDamageSource().getMsgId().equals("freeze"));
        }
    }

    @Test
    void marshmarrowStickBoostsARiddenWyrmUntilItBreaksIntoATaggedFishingRod() {
        Entity wyrm = spawn(SoulfulEntityTypes.BONE_WYRM.get(), 0);
        hold(Items.f_42450_, 1);
        // The first interaction holds f_42450_; the stick use after it still returns PASS, with
        // the message not riding, yet counts once in the stats.
        player.interactOn(wyrm, MAIN_HAND);
        ItemStack stick = hold(MARSHMARROW_STICK.get(), 1);
        assertTrue(use(0) == PASS && stat(MARSHMARROW_STICK.get()) == 1, "not riding");
        CompoundTag tag = new CompoundTag();
        stick.m_41751_(tag);
        player.interactOn(wyrm, MAIN_HAND);
        assertSame(wyrm, player.m_275832_());
        for (int boost = 1; boost <= 3; boost++) {
            // Retries use one tick apart, at most 1000 times, until it stops returning PASS;
            // damage is then 9 after the first boost, 18 after the second, and 0 after the third,
            // when the hand holds f_42523_.
            for (int i = 0; i < 1000 && use(0) == PASS; i++) {
                tick(1);
            }
            assertEquals(boost < 3 ? 9 * boost : 0, stick.getDamageValue());
        }
        assertTrue(player.m_21205_().m_150930_(Items.f_42523_) && player.m_21205_().m_41783_() == tag);
    }
}
