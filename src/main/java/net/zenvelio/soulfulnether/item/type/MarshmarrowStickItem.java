/*
 * Handles right-click for a steering item. On the server, if the player rides an entity of type
 * SoulfulEntityTypes.BONE_WYRM that is ItemSteerable and whose m_6746_ returns true, the held
 * stack takes 9 damage and is returned through m_19090_. If that damage empties the stack, a new
 * Items.f_42523_ stack that carries the old stack's tag takes its place. Every other path records
 * Stats.f_12982_ on the server and returns the unchanged stack through m_19098_.
 */
package net.zenvelio.soulfulnether.item.type;

import net.zenvelio.soulfulnether.entity.SoulfulEntityTypes;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ItemSteerable;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public class MarshmarrowStickItem extends Item {
    public MarshmarrowStickItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand interactionHand) {
        ItemStack itemstack = player.m_21120_(interactionHand);
        // Nothing below runs unless f_46443_ is false; otherwise the method goes straight to the
        // final return.
        if (!level.f_46443_) {
            Entity entity = player.m_275832_();
            if (player.m_20159_() && entity instanceof ItemSteerable itemsteerable) {
                if (entity.m_6095_() == SoulfulEntityTypes.BONE_WYRM.get() && itemsteerable.m_6746_()) {
                    // The callback given to m_41622_ calls m_21190_ on the user for the same
                    // interactionHand.
                    itemstack.m_41622_(9, player, (user) -> {
                        user.m_21190_(interactionHand);
                    });
                    if (itemstack.m_41619_()) {
                        ItemStack fishingRod = new ItemStack(Items.f_42523_);
                        // The tag is read from the stack after the damage has emptied it.
                        fishingRod.m_41751_(itemstack.m_41783_());
                        return InteractionResultHolder.m_19090_(fishingRod);
                    }

                    return InteractionResultHolder.m_19090_(itemstack);
                }
            }

            player.m_36246_(Stats.f_12982_.m_12902_(this));
        }

        return InteractionResultHolder.m_19098_(itemstack);
    }
}
