/*
 * A consumable item whose right-click goes to ItemUtils.m_150959_ and whose m_5922_ override runs
 * the superclass first. For a ServerPlayer it then fires CriteriaTriggers.f_10592_ and counts
 * Stats.f_12982_ for this item. It then hands back one Items.f_42398_ item. If the used stack is
 * now empty, that item is the returned stack. Otherwise it goes to a player whose
 * m_150110_().f_35937_ is false. m_8105_ gives 40 for every stack.
 */
package net.zenvelio.soulfulnether.item.type;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class FrostbittenPopsicleItem extends Item {
    public FrostbittenPopsicleItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack m_5922_(ItemStack itemStack, Level level, LivingEntity livingEntity) {
        // The superclass return value is discarded; the checks below read itemStack itself.
        super.m_5922_(itemStack, level, livingEntity);

        if (livingEntity instanceof ServerPlayer serverPlayer) {
            CriteriaTriggers.f_10592_.m_23682_(serverPlayer, itemStack);
            serverPlayer.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        // An empty stack is never returned. For example, a stack of one that is empty here comes
        // back as a new Items.f_42398_ stack of one.
        if (itemStack.m_41619_()) {
            return new ItemStack(Items.f_42398_);
        } else {
            if (livingEntity instanceof Player player) {
                if (!player.m_150110_().f_35937_) {
                    ItemStack stick = new ItemStack(Items.f_42398_);

                    // When m_36054_ returns false, the stick is passed to m_36176_ with false as a
                    // fallback.
                    if (!player.m_150109_().m_36054_(stick)) {
                        player.m_36176_(stick, false);
                    }
                }
            }

            return itemStack;
        }
    }

    /**
     * Fixed at 40, whatever the stack.
     */
    public int m_8105_(ItemStack stack) {
        return 40;
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.DRINK;
    }

    /**
     * Called to trigger the item's "innate" right click behavior.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return ItemUtils.m_150959_(level, player, hand);
    }
}
