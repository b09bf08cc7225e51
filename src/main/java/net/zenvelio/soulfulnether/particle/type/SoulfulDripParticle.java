/*
 * Base class for drip particles. Each update saves the current position and runs preMoveUpdate.
 * Unless f_107220_ is set, it then lowers the vertical speed by f_107226_, moves, runs
 * postMoveUpdate, damps all speeds and removes itself inside fluid of its own type. Subclasses
 * hook the two update methods; by default only preMoveUpdate acts, counting f_107225_ down.
 */
package net.zenvelio.soulfulnether.particle.type;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.NotNull;

public class SoulfulDripParticle extends TextureSheetParticle {

    private final Fluid type;

    SoulfulDripParticle(ClientLevel clientLevel, double x, double y, double z, Fluid fluid) {
        super(clientLevel, x, y, z);
        this.m_107250_(0.01F, 0.01F);
        this.f_107226_ = 0.06F;
        this.type = fluid;
    }

    protected Fluid getType() {
        return this.type;
    }

    @NotNull
    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107430_;
    }

    @Override
    public void m_5989_() {
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;
        this.preMoveUpdate();
        if (!this.f_107220_) {
            this.f_107216_ -= this.f_107226_;
            this.m_6257_(this.f_107215_, this.f_107216_, this.f_107217_);
            this.postMoveUpdate();
            // Checked again because postMoveUpdate may end the particle, as SapFallAndLandParticle
            // does through m_107274_.
            if (!this.f_107220_) {
                // Each surviving update multiplies every speed by 0.98, so a speed of 1.0 drops to
                // about 0.82 after 10 updates.
                this.f_107215_ *= 0.98F;
                this.f_107216_ *= 0.98F;
                this.f_107217_ *= 0.98F;
                // vanish once submerged in a fluid of the same type
                if (this.type != Fluids.f_76191_) {
                    BlockPos blockPos = BlockPos.m_274561_(this.f_107212_, this.f_107213_, this.f_107214_);
                    FluidState fluidState = this.f_107208_.m_6425_(blockPos);
                    // Removed only when the fluid at the block matches type and f_107213_ is below
                    // the block's y plus the value from m_76155_. A different fluid, or a position
                    // above that level, leaves it alive.
                    if (fluidState.m_76152_() == this.type && this.f_107213_ < blockPos.m_123342_() + fluidState.m_76155_(this.f_107208_, blockPos)) {
                        this.m_107274_();
                    }
                }
            }
        }
    }

    protected void preMoveUpdate() {
        // Post-decrement: starting from 3, the particle survives calls that see 3, 2 and 1. It is
        // removed on the call that sees 0, which leaves f_107225_ at -1.
        if (this.f_107225_-- <= 0) {
            this.m_107274_();
        }

    }

    protected void postMoveUpdate() {
    }
}
