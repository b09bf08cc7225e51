// Plain stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
	private final EntityType<?> type;
	private final Level level;
	protected final RandomSource f_19796_ = RandomSource.create();
	protected final SynchedEntityData f_19804_ = new SynchedEntityData(this);
	public int f_19797_;
	public float f_19859_;
	public boolean f_146808_;
	public Vec3 stuckSpeedMultiplier = Vec3.ZERO;
	public boolean onGround;
	public float fallDistance;
	private double x, y, z;
	private float yRot, xRot;
	private Vec3 motion = Vec3.ZERO;
	private AABB bb;
	private Pose pose = Pose.STANDING;
	private boolean removed, silent, shiftKeyDown, customNameVisible;
	private Component customName;
	private Entity vehicle;
	private final List<Entity> passengers = new ArrayList<>();

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		m_8097_();
		m_6034_(0, 0, 0);
	}

	protected void m_8097_() {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	protected void m_7380_(CompoundTag tag) {
	}

	/**
	 * Only subclass data is written or read here; Minecraft's save and load also cover position,
	 * motion, rotation and more.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		m_7380_(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		m_7378_(tag);
	}

	public void m_8119_() {
		m_6075_();
	}

	/**
	 * Only clears f_146808_ and counts f_19797_; Minecraft's base tick also handles fire, air and
	 * portals.
	 */
	public void m_6075_() {
		f_146808_ = false;
		f_19797_++;
	}

	public SynchedEntityData getEntityData() {
		return f_19804_;
	}

	public void m_7350_(EntityDataAccessor<?> data) {
	}

	public void m_7822_(byte id) {
	}

	public Level m_9236_() {
		return level;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public RandomSource m_217043_() {
		return f_19796_;
	}

	public DamageSources m_269291_() {
		return level.m_269111_();
	}

	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}

	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		return false;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void m_146870_() {
		removed = true;
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean m_6060_() {
		return false;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double m_20227_(double scale) {
		return y + type.getDimensions().height * scale;
	}

	public double m_20208_(double scale) {
		return x + m_20205_() * (2 * f_19796_.m_188500_() - 1) * scale;
	}

	public double m_20187_() {
		return m_20227_(f_19796_.m_188500_());
	}

	public double m_20262_(double scale) {
		return z + m_20205_() * (2 * f_19796_.m_188500_() - 1) * scale;
	}

	public void m_6034_(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		float halfWidth = m_20205_() / 2;
		bb = new AABB(x - halfWidth, y, z - halfWidth, x + halfWidth, y + type.getDimensions().height, z + halfWidth);
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_19915_(yRot, xRot);
	}

	public BlockPos m_20183_() {
		return BlockPos.m_274561_(x, y, z);
	}

	protected BlockPos m_20099_() {
		return BlockPos.m_274561_(x, y - 0.5000001, z);
	}

	public AABB m_20191_() {
		return bb;
	}

	public float m_20205_() {
		return type.getDimensions().width;
	}

	public float m_20192_() {
		return type.getDimensions().height * 0.85F;
	}

	public double m_20280_(Entity other) {
		double dx = x - other.x, dy = y - other.y, dz = z - other.z;
		return dx * dx + dy * dy + dz * dz;
	}

	public Vec3 m_20184_() {
		return motion;
	}

	public void m_20256_(Vec3 motion) {
		this.motion = motion;
	}

	public void m_20334_(double x, double y, double z) {
		m_20256_(new Vec3(x, y, z));
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_146922_(float yRot) {
		this.yRot = yRot;
	}

	protected void m_19915_(float yRot, float xRot) {
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public Vec3 m_20252_(float partialTick) {
		double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public Direction m_6374_() {
		Direction[] byQuarter = {Direction.SOUTH, Direction.WEST, Direction.NORTH, Direction.EAST};
		return byQuarter[(int) Math.floor(yRot / 90.0 + 0.5) & 3];
	}

	public Pose m_20089_() {
		return pose;
	}

	public void m_20124_(Pose pose) {
		this.pose = pose;
	}

	/**
	 * Ignores the step height, and move never steps up, unlike Minecraft.
	 */
	public void m_274367_(float maxUpStep) {
	}

	/**
	 * Fixed at 1, where Minecraft reads the speed factor of the block below.
	 */
	protected float m_6041_() {
		return 1.0F;
	}

	/**
	 * Clips Y, then X, then Z against block shapes only; Minecraft's also collides with entities
	 * and the world border, steps up, and clips the larger horizontal axis first.
	 */
	public void move(Vec3 movement) {
		if (stuckSpeedMultiplier.lengthSqr() > 1.0E-7) {
			movement = movement.multiply(stuckSpeedMultiplier.f_82479_, stuckSpeedMultiplier.f_82480_, stuckSpeedMultiplier.f_82481_);
			stuckSpeedMultiplier = Vec3.ZERO;
			motion = Vec3.ZERO;
		}
		double dy = clip(bb, movement.f_82480_, Direction.Axis.Y);
		double dx = clip(bb.move(0, dy, 0), movement.f_82479_, Direction.Axis.X);
		double dz = clip(bb.move(dx, dy, 0), movement.f_82481_, Direction.Axis.Z);
		m_6034_(x + dx, y + dy, z + dz);
		onGround = dy != movement.f_82480_ && movement.f_82480_ < 0;
		BlockPos on = BlockPos.m_274561_(x, y - 0.2, z);
		BlockState below = level.m_8055_(on);
		if (onGround) {
			if (fallDistance > 0) {
				below.m_60734_().m_142072_(level, below, on, this, fallDistance);
			}
			fallDistance = 0;
		} else if (dy < 0) {
			fallDistance -= (float) dy;
		}
		motion = new Vec3(dx != movement.f_82479_ ? 0 : motion.f_82479_, motion.f_82480_, dz != movement.f_82481_ ? 0 : motion.f_82481_);
		if (dy != movement.f_82480_) {
			below.m_60734_().m_5548_(level, this);
		}
		if (onGround && !isShiftKeyDown()) {
			below.m_60734_().m_141947_(level, on, below, this);
		}
		for (int bx = (int) Math.floor(bb.minX); bx < Math.ceil(bb.maxX); bx++) {
			for (int by = (int) Math.floor(bb.minY); by < Math.ceil(bb.maxY); by++) {
				for (int bz = (int) Math.floor(bb.minZ); bz < Math.ceil(bb.maxZ); bz++) {
					BlockPos pos = new BlockPos(bx, by, bz);
					BlockState state = level.m_8055_(pos);
					state.m_60734_().m_7892_(state, level, pos, this);
				}
			}
		}
	}

	private double clip(AABB box, double offset, Direction.Axis axis) {
		AABB swept = box.expandTowards(axis, offset);
		for (int bx = (int) Math.floor(swept.minX); bx < Math.ceil(swept.maxX); bx++) {
			for (int by = (int) Math.floor(swept.minY); by < Math.ceil(swept.maxY); by++) {
				for (int bz = (int) Math.floor(swept.minZ); bz < Math.ceil(swept.maxZ); bz++) {
					BlockPos pos = new BlockPos(bx, by, bz);
					for (AABB part : level.m_8055_(pos).m_60812_(level, pos).toAabbs()) {
						offset = part.move(bx, by, bz).clip(box, axis, offset);
					}
				}
			}
		}
		return offset;
	}

	public void m_7601_(BlockState state, Vec3 multiplier) {
		// Does not reset fallDistance, which Minecraft's does here.
		stuckSpeedMultiplier = multiplier;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean m_20162_() {
		return shiftKeyDown;
	}

	public boolean m_20067_() {
		return silent;
	}

	public SoundSource m_5720_() {
		return SoundSource.NEUTRAL;
	}

	public void m_5496_(SoundEvent sound, float volume, float pitch) {
		if (!silent) {
			level.m_6269_(null, this, sound, m_5720_(), volume, pitch);
		}
	}

	protected void m_7355_(BlockPos pos, BlockState state) {
	}

	public boolean m_8077_() {
		return customName != null;
	}

	public Component m_7770_() {
		return customName;
	}

	public void m_6593_(Component name) {
		customName = name;
	}

	public boolean m_20151_() {
		return customNameVisible;
	}

	public void m_20340_(boolean visible) {
		customNameVisible = visible;
	}

	/**
	 * Spawns even for an empty stack or on the client side and sets no pickup delay; Minecraft
	 * returns null in those two cases and sets a default delay.
	 */
	public ItemEntity m_19998_(ItemLike item) {
		ItemEntity entity = new ItemEntity(level, x, y, z, new ItemStack(item));
		level.m_7967_(entity);
		return entity;
	}

	/**
	 * Only self and the current vehicle are refused; Minecraft also rejects riding cycles and
	 * vehicles that cannot take another passenger.
	 */
	public boolean m_20329_(Entity vehicle) {
		if (vehicle == this || vehicle == this.vehicle) {
			return false;
		}
		stopRiding();
		this.vehicle = vehicle;
		vehicle.passengers.add(this);
		return true;
	}

	public void stopRiding() {
		Entity old = vehicle;
		if (old != null) {
			old.passengers.remove(this);
			vehicle = null;
			if (this instanceof LivingEntity living && !level.f_46443_) {
				Vec3 spot = old.m_7688_(living);
				m_6034_(spot.f_82479_, spot.f_82480_, spot.f_82481_);
			}
		}
	}

	public boolean m_20159_() {
		return vehicle != null;
	}

	public boolean m_20160_() {
		return !passengers.isEmpty();
	}

	public Entity m_146895_() {
		return passengers.isEmpty() ? null : passengers.get(0);
	}

	public LivingEntity m_6688_() {
		return null;
	}

	public Entity m_275832_() {
		return vehicle != null && vehicle.m_6688_() == this ? vehicle : null;
	}

	public double m_6048_() {
		return type.getDimensions().height * 0.75;
	}

	public Vec3 m_7688_(LivingEntity passenger) {
		return new Vec3(x, bb.maxY, z);
	}

	public Vec3 m_7939_() {
		return new Vec3(0, m_20192_(), m_20205_() * 0.4F);
	}
}
