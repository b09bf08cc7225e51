/*
 * At the start of each ItemEntity tick, and only when f_46443_ is false, a SOULROOT stack is
 * swapped for a FROZEN_SOULROOT stack of the same count once the inherited flag f_146808_is set.
 * The two @Shadow declarations expose m_32055_ and m_32045_, which the injection uses to read and
 * replace the carried stack.
 */
package net.zenvelio.soulfulnether.mixin;

import net.zenvelio.soulfulnether.item.SoulfulItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ItemEntity.class)
public abstract class ItemEntityMixin extends Entity {
    /**
     * Needed only because the mixin class extends Entity.
     */
    public ItemEntityMixin(EntityType<?> entityType, Level level) {
        super(entityType, level);
    }

    @Shadow
    public abstract ItemStack m_32055_();

    @Shadow
    public abstract void m_32045_(ItemStack itemStack);

    @Inject(method = "tick", at = @At("HEAD"))
    private void patchlands$freezeSoulroot(CallbackInfo ci) {
        // After the swap the stack no longer matches SOULROOT, so later ticks skip this branch.
        if (f_146808_ && m_32055_().m_150930_(SoulfulItems.SOULROOT.get()) && !m_9236_().f_46443_) {
            // The frozen stack keeps the old stack's count; nothing else is copied across.
            m_32045_(new ItemStack(SoulfulItems.FROZEN_SOULROOT.get(), m_32055_().m_41613_()));
        }
    }
}
