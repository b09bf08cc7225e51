/*
 * Throws an ashen snowball when used, and the throw sound plays on both sides. Only the server
 * spawns an AshenSnowball, holding the used stack and aimed from the player's two rotation angles.
 * The stack then shrinks by one unless the player's f_35937_ ability flag is set, and the held
 * stack is returned in the result.
 */
package net.zenvelio.soulfulnether.item.type;

import net.zenvelio.soulfulnether.entity.type.AshenSnowball;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AshenSnowballItem extends Item {
    public AshenSnowballItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack itemstack = player.m_21120_(hand);
        level.m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), SoundEvents.f_12473_, SoundSource.NEUTRAL, 0.5F, 0.4F / (level.m_213780_().m_188501_() * 0.4F + 0.8F));
        // Only the server spawns the thrown ball; the client sees it through the entity.
        if (!level.f_46443_) {
            AshenSnowball snowball = new AshenSnowball(level, player);
            snowball.m_37446_(itemstack);
            snowball.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 1.5F, 1.0F);
            level.m_7967_(snowball);
        }

        // The use statistic is counted on both sides, whether or not a ball was spawned.
        player.m_36246_(Stats.f_12982_.m_12902_(this));
        if (!player.m_150110_().f_35937_) {
            itemstack.m_41774_(1);
        }

        return InteractionResultHolder.m_19092_(itemstack, level.m_5776_());
    }
}
