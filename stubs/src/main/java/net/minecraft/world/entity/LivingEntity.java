// Plain stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.common.collect.ImmutableList;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
	public float f_20883_;
	public float f_20885_;
	public float zza;
	public final WalkAnimationState f_267362_ = new WalkAnimationState();
	private final AttributeSupplier attributes;
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> slots = new EnumMap<>(EquipmentSlot.class);
	private ItemStack useItem = ItemStack.EMPTY;
	private int useItemRemaining;
	private InteractionHand useHand;
	private float health, lastHurt;
	private DamageSource lastDamageSource;
	public int invulnerableTime;

	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		attributes = DefaultAttributes.getSupplier(type);
		health = (float) m_21133_(Attributes.f_22276_);
	}

	public static AttributeSupplier.Builder m_21183_() {
		AttributeSupplier.Builder builder = new AttributeSupplier.Builder();
		for (Attribute attribute : List.of(Attributes.f_22276_, Attributes.f_22278_, Attributes.f_22279_, Attributes.f_22285_)) {
			builder.m_22268_(attribute, attribute.getDefaultValue());
		}
		return builder;
	}

	public double m_21133_(Attribute attribute) {
		return attributes.getValue(attribute);
	}

	public float m_21223_() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, (float) m_21133_(Attributes.f_22276_)));
	}

	@Override
	public boolean m_6084_() {
		return super.m_6084_() && health > 0;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		// Armor, effects and knockback play no part here, unlike Minecraft, where they cut the
		// damage and push the entity.
		if (m_9236_().f_46443_ || !m_6084_() || invulnerableTime > 10 && amount <= lastHurt) {
			return false;
		}
		setHealth(health - (invulnerableTime > 10 ? amount - lastHurt : amount));
		if (invulnerableTime <= 10) {
			invulnerableTime = 20;
		}
		lastHurt = amount;
		lastDamageSource = source;
		if (health <= 0) {
			m_5907_();
		}
		return true;
	}

	@Override
	public boolean m_142535_(float distance, float multiplier, DamageSource source) {
		// No jump boost is taken off the distance, unlike Minecraft.
		int damage = (int) Math.ceil((distance - 3) * multiplier);
		return damage > 0 && m_6469_(source, damage);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		updatingUsingItem();
		aiStep();
	}

	private void updatingUsingItem() {
		if (!useItem.m_41619_() && m_21120_(useHand) != useItem) {
			useItem = ItemStack.EMPTY;
		} else if (!useItem.m_41619_() && --useItemRemaining == 0 && !m_9236_().f_46443_) {
			ItemStack result = useItem.finishUsingItem(m_9236_(), this);
			if (result != useItem) {
				m_21008_(useHand, result);
			}
			useItem = ItemStack.EMPTY;
		}
	}

	public DamageSource getLastDamageSource() {
		return lastDamageSource;
	}

	public void aiStep() {
		travel();
	}

	protected void travel() {
		if (m_20159_()) {
			return;
		}
		Vec3 input = new Vec3(0, 0, zza);
		float speed = 1.0F;
		if (m_6084_() && m_6688_() instanceof Player player) {
			input = m_274312_(player, input);
			m_274498_(player, input);
			speed = m_245547_(player);
		}
		double sin = Math.sin(Math.toRadians(m_146908_())), cos = Math.cos(Math.toRadians(m_146908_()));
		m_20256_(m_20184_().add((input.f_82479_ * cos - input.f_82481_ * sin) * speed, input.f_82480_ * speed, (input.f_82481_ * cos + input.f_82479_ * sin) * speed));
		double x = m_20185_(), z = m_20189_();
		move(m_20184_());
		m_267689_((float) Math.hypot(m_20185_() - x, m_20189_() - z));
		// Ground drag is fixed at 0.546, unlike Minecraft, where it comes from the friction of the
		// block below.
		double drag = onGround ? 0.546 : 0.91;
		m_20256_(m_20184_().add(0, -0.08, 0).multiply(drag, 0.98, drag));
		if (m_146895_() != null) {
			m_146895_().m_6034_(m_20185_(), m_20186_() + m_6048_(), m_20189_());
		}
	}

	protected void m_5907_() {
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		if (invulnerableTime > 0) {
			invulnerableTime--;
		}
		m_21217_();
	}

	protected void m_21217_() {
		for (MobEffectInstance instance : List.copyOf(effects.values())) {
			if (!instance.tick(this)) {
				effects.remove(instance.getEffect());
			}
		}
	}

	/**
	 * A new instance replaces any held for the same effect, unlike Minecraft, which merges them
	 * and may refuse one.
	 */
	public boolean m_7292_(MobEffectInstance instance) {
		effects.put(instance.getEffect(), instance);
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return slots.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		slots.put(slot, stack);
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
	}

	public void m_21008_(InteractionHand hand, ItemStack stack) {
		setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
	}

	public ItemStack m_21205_() {
		return getItemBySlot(EquipmentSlot.MAINHAND);
	}

	public ItemStack m_21206_() {
		return getItemBySlot(EquipmentSlot.OFFHAND);
	}

	public void m_21190_(InteractionHand hand) {
		m_9236_().m_7605_(this, hand == InteractionHand.MAIN_HAND ? (byte) 47 : (byte) 48);
	}

	public void startUsingItem(InteractionHand hand) {
		useItem = m_21120_(hand);
		useHand = hand;
		useItemRemaining = useItem.getItem().m_8105_(useItem);
	}

	/**
	 * Only the shrink is kept, unlike Minecraft, which also plays a sound and applies the food's
	 * effects.
	 */
	public ItemStack eat(Level level, ItemStack stack) {
		if (!(this instanceof Player player && player.m_150110_().f_35937_)) {
			stack.m_41774_(1);
		}
		return stack;
	}

	public boolean m_6162_() {
		return false;
	}

	/**
	 * Always true here, unlike Minecraft, which checks for blocks between the two.
	 */
	public boolean m_142582_(Entity other) {
		return true;
	}

	@Override
	public float m_20192_() {
		return m_6431_(m_20089_(), m_6095_().getDimensions());
	}

	protected float m_6431_(Pose pose, EntityDimensions dimensions) {
		return dimensions.height * 0.85F;
	}

	public AABB m_21270_(Pose pose) {
		EntityDimensions dimensions = m_6095_().getDimensions();
		return new AABB(-dimensions.width / 2, 0, -dimensions.width / 2, dimensions.width / 2, dimensions.height, dimensions.width / 2);
	}

	public ImmutableList<Pose> m_7431_() {
		return ImmutableList.of(Pose.STANDING);
	}

	protected void m_267689_(float movement) {
		f_267362_.m_267566_(Math.min(movement * 4.0F, 1.0F), 0.4F);
	}

	protected void m_274498_(Player player, Vec3 movement) {
	}

	protected Vec3 m_274312_(Player player, Vec3 movement) {
		return movement;
	}

	protected float m_245547_(Player player) {
		return (float) m_21133_(Attributes.f_22279_);
	}

	protected float m_6121_() {
		return 1.0F;
	}

	/**
	 * This and the next sound are null here, unlike Minecraft, which gives generic hurt and death
	 * sounds.
	 */
	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}
}
