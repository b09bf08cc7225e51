/*
 * Using this item on a Pig replaces the pig with a Hoglin created from EntityType.f_20456_. The
 * hoglin takes the pig's coordinates and rotation and several values read from the pig; when
 * m_8077_ is true it also takes its name values. It is then passed to
 * ForgeEventFactory.onLivingConvert and added to the level before the pig is removed. A sound and
 * 15 particles mark the change and CONSUME is returned. Any other target, or a null from m_20615_,
 * returns PASS and changes nothing.
 */
package net.zenvelio.soulfulnether.item.type;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.ForgeEventFactory;

import org.jetbrains.annotations.NotNull;

public class SoulrootItem extends Item {
    public SoulrootItem(Properties properties) {
        super(properties);
    }

    @NotNull
    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity livingEntity, InteractionHand hand) {
        if (livingEntity instanceof Pig pig) {
            Level level = livingEntity.m_9236_();

            // m_20615_ may return null; in that case the conversion is skipped, the pig stays and
            // PASS is returned.
            Hoglin hoglin = EntityType.f_20456_.m_20615_(level);
            if (hoglin != null) {
                // The coordinates are read once and used both for placement and as the base of the
                // particle positions.
                double x = livingEntity.m_20185_();
                double y = livingEntity.m_20186_();
                double z = livingEntity.m_20189_();

                hoglin.m_7678_(x, y, z, livingEntity.m_146908_(), livingEntity.m_146909_());
                hoglin.m_21557_(pig.m_21525_());
                hoglin.m_6863_(livingEntity.m_6162_());
                if (livingEntity.m_8077_()) {
                    hoglin.m_6593_(livingEntity.m_7770_());
                    hoglin.m_20340_(livingEntity.m_20151_());
                }

                // m_21530_ runs after all copying and before the convert event, so listeners get
                // the finished hoglin.
                hoglin.m_21530_();

                // Order matters: the event fires before m_7967_ adds the hoglin and before
                // m_146870_ is called on the pig.
                ForgeEventFactory.onLivingConvert(livingEntity, hoglin);
                level.m_7967_(hoglin);

                level.m_247517_(player, livingEntity.m_20183_(), SoundEvents.f_11959_, SoundSource.NEUTRAL);

                for(int i = 0; i < 15; ++i) {
                    // The x and z offsets are each m_188500_() plus m_216339_(-1, 1); y gets only
                    // m_188500_().
                    level.m_7106_(ParticleTypes.f_123746_, x + level.f_46441_.m_188500_() + level.f_46441_.m_216339_(-1, 1), y + level.f_46441_.m_188500_(), z + level.f_46441_.m_188500_() + level.f_46441_.m_216339_(-1, 1), 0.0D, 0.0D, 0.0D);
                }

                // The pig is removed last, after its position, rotation and name have all been
                // read.
                livingEntity.m_146870_();

                return InteractionResult.CONSUME;
            }
        }

        return InteractionResult.PASS;
    }
}
