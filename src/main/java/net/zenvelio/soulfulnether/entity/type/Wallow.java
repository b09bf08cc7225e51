/*
 * Defines a hostile flying mob that drifts to random nearby points, turns toward a player target
 * and, after a wind-up, launches a large fireball at it. The scream goal counts ticks while the
 * target is in range and in sight, and publishes that state through the synced charging flag. The
 * tick override reads that flag to drive the attack animation, alongside an idle animation on a
 * random timer. Float targets set by the wander goal are carried out by the custom move control,
 * which pushes the mob only while a collision sweep along the path is clear. The charging flag
 * must be defined in m_8097_ before it is read or written.
 */
package net.zenvelio.soulfulnether.entity.type;

import java.util.EnumSet;

import net.zenvelio.soulfulnether.sound.SoulfulSoundEvents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.LargeFireball;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Wallow extends FlyingMob implements Enemy {
    /**
     * Synced boolean written by the scream goal and read by setupAnimStates; its default of false
     * is defined in m_8097_.
     */
    private static final EntityDataAccessor<Boolean> DATA_IS_CHARGING =
            SynchedEntityData.m_135353_(Wallow.class, EntityDataSerializers.f_135035_);

    public final AnimationState idleAnimState = new AnimationState();
    public final AnimationState attackAnimState = new AnimationState();
    /**
     * Ticks left before the idle animation restarts; once it reaches 0 it is refilled with a
     * random 80 to 119.
     */
    private int idleAnimTimeout = 0;

    public Wallow(EntityType<? extends FlyingMob> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        this.f_21364_ = 5;
        // Installs the custom control, so positions set by RandomFloatAroundGoal are followed in
        // collision-checked steps.
        this.f_21342_ = new WallowMoveControl(this);
    }

    protected void m_8099_() {
        // Wander takes the MOVE flag and look takes LOOK, while the scream goal claims no flag, so
        // all three can run together; targeting lives in the separate f_21346_ selector and picks
        // players.
        this.f_21345_.m_25352_(5, new RandomFloatAroundGoal(this));
        this.f_21345_.m_25352_(6, new WallowLookGoal(this));
        this.f_21345_.m_25352_(7, new WallowScreamGoal(this));
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    public boolean isCharging() {
        return this.f_19804_.m_135370_(DATA_IS_CHARGING);
    }

    public void setCharging(boolean pCharging) {
        this.f_19804_.m_135381_(DATA_IS_CHARGING, pCharging);
    }

    public int getExplosionPower() {
        return 1;
    }

    protected boolean m_8028_() {
        return true;
    }

    @Override
    public void m_8119_() {
        // Animation states are stepped only when the level's m_5776_ check is true.
        if (this.m_9236_().m_5776_()) {
            setupAnimStates();
        }

        super.m_8119_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(DATA_IS_CHARGING, false);
    }

    private void setupAnimStates() {
        // m_188503_(40) gives 0 to 39, so a draw of 15 sets 95 ticks, counted down by one per
        // call, until the idle animation restarts.
        if (this.idleAnimTimeout <= 0) {
            this.idleAnimTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimTimeout;
        }

        // The attack animation runs while the charging flag is true, which the scream goal keeps
        // for chargeTime 11 to 19.
        this.attackAnimState.m_246184_(this.isCharging(), this.f_19797_);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Starts from the base mob attribute set and overrides four attributes;
        // SoulfulEventBusEvents builds the result and registers it for the wallow type.
        return Mob.m_21552_()
                .m_22268_(Attributes.f_22276_, 10D)
                .m_22268_(Attributes.f_22277_, 100D)
                .m_22268_(Attributes.f_22280_, 0.2)
                .m_22268_(Attributes.f_22279_, 0.2);
    }

    public SoundSource m_5720_() {
        return SoundSource.HOSTILE;
    }

    protected SoundEvent m_7515_() {
        return SoulfulSoundEvents.WALLOW_AMBIENT.get();
    }

    protected SoundEvent m_7975_(DamageSource pDamageSource) {
        return SoulfulSoundEvents.WALLOW_HURT.get();
    }

    protected SoundEvent m_5592_() {
        return SoulfulSoundEvents.WALLOW_DEATH.get();
    }

    protected float m_6121_() {
        return 5.0F;
    }

    public int m_5792_() {
        return 2;
    }

    @Override
    public void m_7380_(CompoundTag nbt) {
        super.m_7380_(nbt);
    }

    @Override
    public void m_7378_(CompoundTag nbt) {
        super.m_7378_(nbt);
    }

    protected float m_6431_(Pose pPose, EntityDimensions pSize) {
        // Returns 2.6 for every pose and size.
        return 2.6F;
    }

    private static class WallowMoveControl extends MoveControl {
        private final Wallow wallow;
        /**
         * Ticks to wait before the next steering step; it starts at 0, so the first MOVE_TO tick
         * steers at once.
         */
        private int floatDuration;

        public WallowMoveControl(Wallow wallow) {
            super(wallow);
            this.wallow = wallow;
        }

        public void m_8126_() {
            if (this.f_24981_ == MoveControl.Operation.MOVE_TO) {
                // The post-decrement tests the old value, so after a step the count is -1 and
                // gains 2 to 6; a draw of 2 gives -1 + 4 = 3, skipping three ticks before steering
                // again.
                if (this.floatDuration-- <= 0) {
                    this.floatDuration += this.wallow.m_217043_().m_188503_(5) + 2;
                    Vec3 vec3 = new Vec3(this.f_24975_ - this.wallow.m_20185_(), this.f_24976_ - this.wallow.m_20186_(), this.f_24977_ - this.wallow.m_20189_());
                    // distance is read before vec3 is reassigned. Its ceiling becomes the step
                    // count given to canReach.
                    double distance = vec3.m_82553_();
                    vec3 = vec3.m_82541_();
                    // Velocity gains 0.1 along the unit direction per step, so speed builds over
                    // repeated steps; a blocked path switches the operation to WAIT and steering
                    // stops.
                    if (this.canReach(vec3, Mth.m_14165_(distance))) {
                        this.wallow.m_20256_(this.wallow.m_20184_().m_82549_(vec3.m_82490_(0.1D)));
                    } else {
                        this.f_24981_ = MoveControl.Operation.WAIT;
                    }
                }

            }
        }

        // Steps the bounding box along the direction and checks each step for collisions.
        private boolean canReach(Vec3 pDirection, int pLength) {
            AABB aabb = this.wallow.m_20191_();

            // Tests pLength - 1 shifted boxes: distance 5.3 gives ceil 6 and checks offsets 1 to
            // 5, while a target under one block away gives at most 1, skips the loop and returns
            // true.
            for(int i = 1; i < pLength; ++i) {
                aabb = aabb.m_82383_(pDirection);
                // The box accumulates each shift, so step i tests the box i blocks along the
                // direction; a single failed m_45756_ check rejects the whole path.
                if (!this.wallow.m_9236_().m_45756_(this.wallow, aabb)) {
                    return false;
                }
            }

            return true;
        }
    }

    private static class RandomFloatAroundGoal extends Goal {
        private final Wallow wallow;

        public RandomFloatAroundGoal(Wallow wallow) {
            this.wallow = wallow;
            // Claims only movement, so the look goal can run alongside it.
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean m_8036_() {
            MoveControl movecontrol = this.wallow.m_21566_();
            // A new point is chosen whenever m_24995_ reports no pending position.
            if (!movecontrol.m_24995_()) {
                return true;
            } else {
                double dx = movecontrol.m_25000_() - this.wallow.m_20185_();
                double dy = movecontrol.m_25001_() - this.wallow.m_20186_();
                double dz = movecontrol.m_25002_() - this.wallow.m_20189_();
                double distanceSq = dx * dx + dy * dy + dz * dz;
                // The goal restarts when the wallow is within 1 block of
                // the target or more than 60 blocks (60² = 3600) from it.
                return distanceSq < 1.0D || distanceSq > 3600.0D;
            }
        }

        public boolean m_8045_() {
            // Never continues: m_8056_ sets one destination and the goal ends, to be picked again
            // by m_8036_.
            return false;
        }

        public void m_8056_() {
            RandomSource randomsource = this.wallow.m_217043_();
            // Each axis offset is (r * 2 - 1) * 16 with r in [0, 1), so the point lies within 16
            // blocks per axis; r = 0.75 gives +8.
            double x = this.wallow.m_20185_() + (randomsource.m_188501_() * 2.0F - 1.0F) * 16.0F;
            double y = this.wallow.m_20186_() + (randomsource.m_188501_() * 2.0F - 1.0F) * 16.0F;
            double z = this.wallow.m_20189_() + (randomsource.m_188501_() * 2.0F - 1.0F) * 16.0F;
            // The speed 0.1 passed here is not read by WallowMoveControl, which uses its own fixed
            // 0.1 step.
            this.wallow.m_21566_().m_6849_(x, y, z, 0.1D);
        }
    }

    static class WallowLookGoal extends Goal {
        private final Wallow wallow;

        public WallowLookGoal(Wallow wallow) {
            this.wallow = wallow;
            this.m_7021_(EnumSet.of(Goal.Flag.LOOK));
        }

        public boolean m_8036_() {
            return true;
        }

        public boolean m_183429_() {
            return true;
        }

        public void m_8037_() {
            if (this.wallow.m_5448_() == null) {
                Vec3 vec3 = this.wallow.m_20184_();
                // Without a target the mob faces its direction of travel: the negated atan2(x, z)
                // in degrees, so moving along +x (x = 1, z = 0) gives -90; f_20883_ gets the same
                // yaw.
                this.wallow.m_146922_(-((float)Mth.m_14136_(vec3.f_82479_, vec3.f_82481_)) * (180F / (float)Math.PI));
                this.wallow.f_20883_ = this.wallow.m_146908_();
            } else {
                LivingEntity livingentity = this.wallow.m_5448_();
                // With a target, it turns only within 64 blocks (64² = 4096 squared); farther away
                // the yaw is left as it is.
                if (livingentity.m_20280_(this.wallow) < 4096.0D) {
                    double dx = livingentity.m_20185_() - this.wallow.m_20185_();
                    double dz = livingentity.m_20189_() - this.wallow.m_20189_();
                    this.wallow.m_146922_(-((float)Mth.m_14136_(dx, dz)) * (180F / (float)Math.PI));
                    this.wallow.f_20883_ = this.wallow.m_146908_();
                }
            }

        }
    }

    private static class WallowScreamGoal extends Goal {
        private final Wallow wallow;
        /**
         * At 10 a level event plays and at 20 the shot fires; firing resets the count to -40, so
         * the next shot needs 60 more ticks of sight.
         */
        public int chargeTime;

        public WallowScreamGoal(Wallow wallow) {
            this.wallow = wallow;
        }

        public boolean m_8036_() {
            return this.wallow.m_5448_() != null;
        }

        public void m_8056_() {
            // Each start of the goal restarts the wind-up from 0.
            this.chargeTime = 0;
        }

        public void m_8041_() {
            // Clears the synced flag when the goal stops, so the attack animation cannot stay on.
            this.wallow.setCharging(false);
        }

        public boolean m_183429_() {
            return true;
        }

        public void m_8037_() {
            LivingEntity livingentity = this.wallow.m_5448_();
            if (livingentity != null) {
                // The count advances only while the target is within 64 blocks and m_142582_
                // passes; otherwise a positive count decays by one per tick, while a negative
                // cooldown stays frozen.
                if (livingentity.m_20280_(this.wallow) < 4096.0D && this.wallow.m_142582_(livingentity)) {
                    Level level = this.wallow.m_9236_();
                    ++this.chargeTime;
                    if (this.chargeTime == 10 && !this.wallow.m_20067_()) {
                        level.m_5898_(null, 1015, this.wallow.m_20183_(), 0);
                    }

                    if (this.chargeTime == 20) {
                        // The shot starts 4 blocks out along the view vector and 0.5 above the
                        // mob's mid-height; dx and dz are measured from that offset point and dy
                        // from that height to the target's mid-height.
                        Vec3 vec3 = this.wallow.m_20252_(1.0F);
                        double dx = livingentity.m_20185_() - (this.wallow.m_20185_() + vec3.f_82479_ * 4.0D);
                        double dy = livingentity.m_20227_(0.5D) - (0.5D + this.wallow.m_20227_(0.5D));
                        double dz = livingentity.m_20189_() - (this.wallow.m_20189_() + vec3.f_82481_ * 4.0D);
                        if (!this.wallow.m_20067_()) {
                            level.m_5898_(null, 1016, this.wallow.m_20183_(), 0);
                        }

                        // Explosion power comes from getExplosionPower, which returns 1.
                        LargeFireball largefireball = new LargeFireball(level, this.wallow, dx, dy, dz, this.wallow.getExplosionPower());
                        largefireball.m_6034_(this.wallow.m_20185_() + vec3.f_82479_ * 4.0D, this.wallow.m_20227_(0.5D) + 0.5D, largefireball.m_20189_() + vec3.f_82481_ * 4.0D);
                        level.m_7967_(largefireball);
                        this.chargeTime = -40;
                    }
                } else if (this.chargeTime > 0) {
                    --this.chargeTime;
                }

                // True only for counts above 10: from 11 to 19 while winding up, and while a
                // decaying count is still above 10.
                this.wallow.setCharging(this.chargeTime > 10);
            }
        }
    }
}
