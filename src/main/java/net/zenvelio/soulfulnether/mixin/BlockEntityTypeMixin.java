/*
 * Runs at the head of BlockEntityType.isValid and can force a true result for sign blocks. When
 * this type equals BlockEntityType.f_58924_, any StandingSignBlock or WallSignBlock state is
 * accepted. When it equals f_244529_, any CeilingHangingSignBlock or WallHangingSignBlock state is
 * accepted. In all other cases the callback is left alone and the original isValid logic decides.
 */
package net.zenvelio.soulfulnether.mixin;

import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(BlockEntityType.class)
public class BlockEntityTypeMixin {
    @Inject(method = "isValid", at = @At("HEAD"), cancellable = true)
    private void soulfulnether$isValid(BlockState blockState, CallbackInfoReturnable<Boolean> cir) {
        // At runtime this is the mixed-in BlockEntityType, so equals compares that instance with
        // the static field.
        if (BlockEntityType.f_58924_.equals(this)) {
            if (blockState.m_60734_() instanceof StandingSignBlock || blockState.m_60734_() instanceof WallSignBlock) {
                cir.setReturnValue(true);
            }
        }

        if (BlockEntityType.f_244529_.equals(this)) {
            if (blockState.m_60734_() instanceof CeilingHangingSignBlock || blockState.m_60734_() instanceof WallHangingSignBlock) {
                cir.setReturnValue(true);
            }
        }
    }
}
