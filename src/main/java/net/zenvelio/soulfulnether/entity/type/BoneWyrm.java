/*
 * Rideable animal whose saddle flag and boost timer live in synced data wrapped by an
 * ItemBasedSteering, which also writes them to and reads them from NBT. A player riding it while
 * saddled and holding a BONE_WYRM_LURE item controls it; movement is always straight ahead, at a
 * speed scaled by the steering's boost factor, and roasted marshmarrows start a boost. On the
 * server, when m_6162_ is false, it occasionally turns f_50453_ below it into a nest or adds grubs
 * to a nest. Clients tick an idle animation, and items tagged BONE_WYRM_POISONS apply f_19614_,
 * which can remove it at exactly one health.
 */
package net.zenvelio.soulfulnether.entity.type;

import javax.annotation.Nullable;

import net.zenvelio.soulfulnether.block.SoulfulBlocks;
import net.zenvelio.soulfulnether.block.type.BoneWyrmNestBlock;
import net.zenvelio.soulfulnether.item.SoulfulItems;
import net.zenvelio.soulfulnether.sound.SoulfulSoundEvents;
import net.zenvelio.soulfulnether.util.SoulfulTags;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ItemBasedSteering;
import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.DismountHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BoneWyrm extends Animal implements ItemSteerable, Saddleable {
    /**
     * This accessor and the next are registered with defaults in m_8097_ and read and written only
     * through the steering.
     */
    private static final EntityDataAccessor<Boolean> DATA_SADDLE_ID = SynchedEntityData.m_135353_(BoneWyrm.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<Integer> DATA_BOOST_TIME = SynchedEntityData.m_135353_(BoneWyrm.class, EntityDataSerializers.f_135028_);
    private static final Ingredient FOOD_ITEMS = Ingredient.m_204132_(SoulfulTags.BONE_WYRM_FOODS);
    private final ItemBasedSteering steering;

    public final AnimationState idleAnimState = new AnimationState();
    /**
     * Ticks left before the idle animation restarts. Starting at 0 makes the first client tick
     * restart it at once.
     */
    private int idleAnimTimeout = 0;

    public BoneWyrm(EntityType<? extends Animal> type, Level level) {
        super(type, level);
        m_274367_(1.3F); // Step height
        m_21441_(BlockPathTypes.DANGER_FIRE, 0.0F);
        m_21441_(BlockPathTypes.DAMAGE_FIRE, 0.0F);
        // Must come after super so f_19804_ exists. The steering then owns the two synced values
        // through the accessors above.
        this.steering = new ItemBasedSteering(this.f_19804_, DATA_BOOST_TIME, DATA_SADDLE_ID);
    }

    public boolean m_35506_() {
        return false;
    }

    @Override
    public boolean m_6060_() {
        return false;
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win when goals compete, so tempting with FOOD_ITEMS at speed 0.2 outranks
        // both strolls. The strolls run at priorities 2 and 5 with speeds 1.0 and 0.2.
        this.f_21345_.m_25352_(0, new FloatGoal(this));
        this.f_21345_.m_25352_(1, new TemptGoal(this, 0.2D, FOOD_ITEMS, false));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        this.f_21345_.m_25352_(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.2D));
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21183_()
                .m_22268_(Attributes.f_22276_, 20.0D) // Health
                .m_22268_(Attributes.f_22279_, 0.2D) // Speed
                .m_22268_(Attributes.f_22285_, 0.3D)
                .m_22268_(Attributes.f_22282_, 0.4D)
                .m_22268_(Attributes.f_22277_, 5D)
                .m_22268_(Attributes.f_22278_, 0.3D);
    }

    @Override
    protected float m_6041_() { // Block speed factor
        // Checks the block at m_20099_. On f_50135_ the result is 1.0 instead of the parent's
        // value.
        return this.m_9236_().m_8055_(this.m_20099_()).m_60713_(Blocks.f_50135_) ? 1.0F : super.m_6041_();
    }

    @Override
    public void m_6075_() {
        // Nesting runs on the server only, only when m_6162_ is false, and before the parent step.
        if (!this.m_6162_() && !this.m_9236_().m_5776_()) this.handleNesting();

        super.m_6075_();
    }

    @Override
    public void m_8119_() {
        // The idle animation advances only where m_5776_ is true, and before the parent tick.
        if (this.m_9236_().m_5776_()) setupAnimStates();
        super.m_8119_();
    }

    @Override
    protected void m_21217_() {
        // All three must hold: f_19614_ is active, health is exactly 1.0, and a random double in
        // [0,1) is above 0.3. That gives about a 70% chance per call once the first two conditions
        // are met.
        if (this.m_21023_(MobEffects.f_19614_) && this.m_21223_() == 1F && this.f_19796_.m_188500_() > 0.3D) {
            this.m_146870_();
        }
        super.m_21217_();
    }

    public void handleNesting() {
        BlockPos blockpos = this.m_20099_();
        BlockState blockstate = this.m_9236_().m_8055_(blockpos);
        BlockState basicNest = SoulfulBlocks.BONE_WYRM_NEST.get().m_49966_();
        // Copies the axis when the current block has one, so a sideways pillar becomes a nest
        // lying the same way. Otherwise the default nest state is used.
        BlockState newNest = blockstate.m_61138_(RotatedPillarBlock.f_55923_) ? basicNest.m_61124_(RotatedPillarBlock.f_55923_, blockstate.m_61143_(RotatedPillarBlock.f_55923_)) : basicNest;
        // Grub count of an existing nest, or 0 for any other block.
        int grubs = blockstate.m_61138_(BoneWyrmNestBlock.GRUBS) ? blockstate.m_61143_(BoneWyrmNestBlock.GRUBS) : 0;

        // m_188503_(1000) yields 0 to 999, and only 0 to 3 pass, a 4 in 1000 chance per call.
        if (this.f_19796_.m_188503_(1000) < 4) {
            if (blockstate.m_60713_(Blocks.f_50453_)) this.m_9236_().m_46597_(blockpos, newNest);
            // A nest below 3 grubs gains one, so 2 becomes 3. At 3 nothing changes, making 3 the
            // cap.
            if (blockstate.m_60713_(SoulfulBlocks.BONE_WYRM_NEST.get()) && grubs < 3) this.m_9236_().m_46597_(blockpos, newNest.m_61124_(BoneWyrmNestBlock.GRUBS, grubs + 1));
        }
    }

    @Nullable
    public LivingEntity m_6688_() {
        // Only a player riding a saddled wyrm can control it; otherwise the result is null.
        if (!this.m_6254_() || !(this.m_146895_() instanceof Player player)) return null;
        // Either hand may hold the lure. Without one, the player rides but the wyrm has no
        // controller.
        return player.m_21205_().m_204117_(SoulfulTags.BONE_WYRM_LURE) || player.m_21206_().m_204117_(SoulfulTags.BONE_WYRM_LURE) ? player : null;
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> data) {
        // Changes to the boost time reaching the side where f_46443_ is true are handed to the
        // steering's m_20844_. Every change still goes to super.
        if (DATA_BOOST_TIME.equals(data) && this.m_9236_().f_46443_) {
            this.steering.m_20844_();
        }
        super.m_7350_(data);
    }

    private void setupAnimStates() {
        if (this.idleAnimTimeout <= 0) {
            // Resets to 80 to 119 ticks, since m_188503_(40) gives 0 to 39, and restarts the idle
            // animation at tick count f_19797_.
            this.idleAnimTimeout = this.f_19796_.m_188503_(40) + 80;
            this.idleAnimState.m_216977_(this.f_19797_);
        } else {
            --this.idleAnimTimeout;
        }
    }

    @Override
    protected void m_267689_(float tick) {
        float walkAmount = 0.0F;
        if (this.m_20089_() == Pose.STANDING) {
            // Target is six times tick, capped at 1: 0.1 gives 0.6, and 0.2 or more gives 1. Any
            // pose other than STANDING gives 0.
            walkAmount = Math.min(tick * 6.0F, 1.0F);
        }
        this.f_267362_.m_267566_(walkAmount, 0.2F);
    }

    @Override
    public @Nullable AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
        // No offspring object is ever produced here.
        return null;
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults are unsaddled and no boost. They must be defined here because the steering
        // reads them afterwards.
        this.f_19804_.m_135372_(DATA_SADDLE_ID, false);
        this.f_19804_.m_135372_(DATA_BOOST_TIME, 0);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // The steering stores its state in the tag after the parent's data; loading below mirrors
        // this order.
        this.steering.m_20847_(tag);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.steering.m_20852_(tag);
    }

    @Override
    protected SoundEvent m_7515_() {
        return SoulfulSoundEvents.BONE_WYRM_AMBIENT.get();
    }

    @Override
    protected SoundEvent m_7975_(DamageSource damageSource) {
        return SoulfulSoundEvents.BONE_WYRM_HURT.get();
    }

    @Override
    protected SoundEvent m_5592_() {
        return SoulfulSoundEvents.BONE_WYRM_DEATH.get();
    }

    @Override
    protected void m_7355_(BlockPos pos, BlockState state) {
        // One fixed sound at 0.15 volume and pitch 1 for every block.
        this.m_5496_(SoundEvents.f_12237_, 0.15F, 1.0F);
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        boolean isFood = this.m_6898_(itemstack);
        // Branches are tried in order and the first match wins. A saddled, unridden wyrm is
        // mounted by a non-sneaking player holding anything but food. Only the side where f_46443_
        // is false does the mounting, while both sides return the result of m_19078_.
        if (!isFood && this.m_6254_() && !this.m_20160_() && !player.m_36341_()) {
            if (!this.m_9236_().f_46443_) {
                player.m_20329_(this);
            }

            return InteractionResult.m_19078_(this.m_9236_().f_46443_);
        }
            else if (itemstack.m_41619_() && this.m_6254_() && !this.m_20160_() && player.m_36341_()) {
            this.steering.m_20849_(false);
            this.m_9236_().m_6269_(null, this, SoulfulSoundEvents.BONE_WYRM_SADDLE.get(), SoundSource.PLAYERS, 0.5F, 1.0F);
            player.m_21008_(hand, Items.f_42450_.m_7968_());
            return InteractionResult.SUCCESS;
        }
            else if (itemstack.m_150930_(SoulfulItems.ROASTED_MARSHMARROW.get()) && this.steering.m_274439_() == 1.0F) {
            if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
            this.steering.m_217032_(this.m_217043_());
            return InteractionResult.SUCCESS;
        }
            else if (itemstack.m_204117_(SoulfulTags.BONE_WYRM_POISONS) && !player.m_36341_()) {
            if (!player.m_150110_().f_35937_) itemstack.m_41774_(1);
            this.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 900));
            return InteractionResult.SUCCESS;
        } else {
            // Falls back to the parent. If that result does not consume the action, a held
            // f_42450_ stack runs its own interaction with this mob; anything else passes.
            InteractionResult interactionresult = super.m_6071_(player, hand);
            if (!interactionresult.m_19077_()) {
                ItemStack heldStack = player.m_21120_(hand);
                return heldStack.m_150930_(Items.f_42450_) ? heldStack.m_41647_(player, this, hand) : InteractionResult.PASS;
            } else {
                return interactionresult;
            }
        }
    }

    @Override
    public boolean m_6741_() {
        // True only while alive and while m_6162_ is false.
        return this.m_6084_() && !this.m_6162_();
    }

    @Override
    protected void m_5907_() {
        super.m_5907_();
        // A saddled wyrm drops one f_42450_ item after the parent's drops.
        if (this.m_6254_()) {
            this.m_19998_(Items.f_42450_);
        }
    }

    @Override
    public boolean m_6254_() {
        return this.steering.m_20851_();
    }

    @Override
    public void m_5853_(@Nullable SoundSource source) {
        // Sets the saddle flag. A null source saddles silently with no sound.
        this.steering.m_20849_(true);
        if (source != null) {
            this.m_9236_().m_6269_(null, this, SoulfulSoundEvents.BONE_WYRM_SADDLE.get(), source, 0.5F, 1.0F);
        }
    }

    @Override
    public Vec3 m_7688_(LivingEntity passenger) {
        // For a non-vertical direction, each passenger pose is tried in turn, and each
        // DismountHelper offset for that direction is tried per pose. The first spot with a usable
        // floor and room for the passenger's box is returned, and the passenger takes that pose.
        // Otherwise the parent location is used.
        Direction direction = this.m_6374_();
        if (direction.m_122434_() == Direction.Axis.Y) {
            return super.m_7688_(passenger);
        } else {
            int[][] offsets = DismountHelper.m_38467_(direction);
            BlockPos blockpos = this.m_20183_();
            BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();

            for(Pose pose : passenger.m_7431_()) {
                AABB aabb = passenger.m_21270_(pose);

                for(int[] offset : offsets) {
                    // Only x and z are offset; y stays at the wyrm's block.
                    mutablePos.m_122178_(blockpos.m_123341_() + offset[0], blockpos.m_123342_(), blockpos.m_123343_() + offset[1]);
                    double floorHeight = this.m_9236_().m_45573_(mutablePos);
                    if (DismountHelper.m_38439_(floorHeight)) {
                        Vec3 vec3 = Vec3.m_82514_(mutablePos, floorHeight);
                        if (DismountHelper.m_38456_(this.m_9236_(), passenger, aabb.m_82383_(vec3))) {
                            passenger.m_20124_(pose);
                            return vec3;
                        }
                    }
                }
            }

            return super.m_7688_(passenger);
        }
    }

    @Override
    protected void m_274498_(Player player, Vec3 movement) {
        super.m_274498_(player, movement);
        // Yaw follows the rider and pitch is half the rider's, so 40 becomes 20.
        this.m_19915_(player.m_146908_(), player.m_146909_() * 0.5F);
        // These three yaw fields take the current yaw so none is left at the old heading.
        this.f_20885_ = this.f_20883_ = this.f_19859_ = this.m_146908_();
        // Lets the steering update once per ridden tick.
        this.steering.m_274606_();
    }


    @Override
    public double m_6048_() {
        return 0.45D;
    }

    @Override
    protected Vec3 m_274312_(Player player, Vec3 movement) {
        // Input is ignored and the ridden move is always straight ahead along z, so the rider
        // steers only by facing.
        return new Vec3(0.0D, 0.0D, 1.0D);
    }

    @Override
    protected float m_245547_(Player player) {
        // Speed attribute × 0.225 × boost factor: with the base 0.2 and no boost, that is 0.045.
        return (float) (this.m_21133_(Attributes.f_22279_) * 0.225D * this.steering.m_274439_());
    }

    @Override
    public boolean m_6746_() {
        // Same boost call as the marshmarrow branch in m_6071_, with its result returned
        // unchanged.
        return this.steering.m_217032_(this.m_217043_());
    }

    @Override
    public boolean m_6898_(ItemStack stack) {
        // FOOD_ITEMS also feeds TemptGoal and decides which branch m_6071_ takes.
        return FOOD_ITEMS.test(stack);
    }


    @Override
    public @NotNull Vec3 m_7939_() {
        // Scales with the entity: 0.6 of m_20192_ up and 0.4 of m_20205_ forward on z.
        return new Vec3(0.0D, 0.6F * this.m_20192_(), this.m_20205_() * 0.4F);
    }
}
