// Plain stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stat;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();
	private final Abilities abilities = new Abilities();
	private final FoodData foodData = new FoodData();

	public Player(Level level) {
		super(EntityType.PLAYER, level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public Abilities m_150110_() {
		return abilities;
	}

	public FoodData getFoodData() {
		return foodData;
	}

	@Override
	public ItemStack eat(Level level, ItemStack stack) {
		foodData.eat(stack.getItem().getFoodProperties().getNutrition(), stack.getItem().getFoodProperties().getSaturationModifier());
		m_36246_(Stats.f_12982_.m_12902_(stack.getItem()));
		if (this instanceof ServerPlayer serverPlayer) {
			CriteriaTriggers.f_10592_.m_23682_(serverPlayer, stack);
		}
		return super.eat(level, stack);
	}

	public boolean m_7500_() {
		return abilities.f_35937_;
	}

	public boolean m_36341_() {
		return isShiftKeyDown();
	}

	public void m_36246_(Stat<?> stat) {
	}

	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		ItemStack stack = m_21120_(hand);
		InteractionResult result = entity instanceof Mob mob && mob.m_6084_() ? mob.m_6071_(this, hand) : InteractionResult.PASS;
		if (!result.m_19077_() && !stack.m_41619_() && entity instanceof LivingEntity living) {
			return stack.m_41647_(this, living, hand);
		}
		return result;
	}

	@Override
	public void aiStep() {
		if (m_20159_() && isShiftKeyDown() && !m_9236_().f_46443_) {
			stopRiding();
			setShiftKeyDown(false);
		}
		super.aiStep();
	}

	/**
	 * Unlike the real Player, this stub spawns even an empty stack, and the dropped entity gets no
	 * throw motion and no pickup delay.
	 */
	public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
		ItemEntity entity = new ItemEntity(m_9236_(), m_20185_(), m_20186_() + m_20192_() - 0.3, m_20189_(), stack);
		m_9236_().m_7967_(entity);
		return entity;
	}
}
