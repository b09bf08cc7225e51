/*
 * Thrown projectile that damages any entity it hits and doubles that damage against blazes. On any
 * hit, the side where f_46443_ is false broadcasts event byte 3 and removes the projectile;
 * receivers answer in m_7822_ by spawning eight item particles. While it flies, the side where
 * f_46443_ is true trails one ashen snow particle per tick. The two constructors differ only in
 * whether a shooter is passed to the parent.
 */
package net.zenvelio.soulfulnether.entity.type;

import net.zenvelio.soulfulnether.entity.SoulfulEntityTypes;
import net.zenvelio.soulfulnether.item.SoulfulItems;
import net.zenvelio.soulfulnether.particle.SoulfulParticleTypes;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

public class AshenSnowball extends ThrowableItemProjectile {
    public AshenSnowball(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public AshenSnowball(Level level, LivingEntity shooter) {
        super(SoulfulEntityTypes.ASHEN_SNOWBALL.get(), shooter, level);
    }

    @Override
    protected Item m_7881_() {
        return SoulfulItems.ASHEN_SNOWBALL.get();
    }

    @Override
    protected float m_7139_() {
        return 0.05F;
    }

    private ParticleOptions getParticle() {
        ItemStack itemstack = this.m_37454_();
        // Uses the stack the projectile carries for the particle. An empty stack falls back to a
        // default ashen snowball stack, so the particle always has an item to show.
        return itemstack.m_41619_() ? new ItemParticleOption(ParticleTypes.f_123752_, SoulfulItems.ASHEN_SNOWBALL.get().m_7968_()) : new ItemParticleOption(ParticleTypes.f_123752_, itemstack);
    }

    @Override
    public void m_7822_(byte id) {
        // 3 is the byte sent from m_6532_; any other id is ignored here and is not passed to the
        // parent.
        if (id == 3) {
            ParticleOptions particleoptions = this.getParticle();

            for(int i = 0; i < 8; ++i) {
                // An integer drawn from the level random is divided by 10 (for example 2 becomes
                // 0.2). That value is used as both x and z speed, with y fixed at 0, so each
                // particle drifts a little differently.
                float scale = m_9236_().f_46441_.m_216339_(0, 3) / 10F;
                this.m_9236_().m_7106_(particleoptions, this.m_20185_(), this.m_20186_(), this.m_20189_(), scale, 0.0D, scale);
            }
        }
    }

    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_) {
            // One particle per tick at a position from m_20208_, m_20187_ and m_20262_, with zero
            // velocity.
            this.m_9236_().m_7106_(SoulfulParticleTypes.ASHEN_SNOW.get(), this.m_20208_(0.5D), this.m_20187_(), this.m_20262_(0.5D), 0.0D, 0.0D, 0.0D);
        }

    }

    protected void m_5790_(EntityHitResult result) {
        super.m_5790_(result);
        Entity entity = result.m_82443_();
        // Base damage is 2, and blazes take 4. The damage source is built from this projectile and
        // the owner returned by m_19749_.
        float damage = 2F;
        if (entity instanceof Blaze) {
            damage = 4F;
        }
        entity.m_6469_(this.m_269291_().m_269390_(this, this.m_19749_()), damage);
    }

    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        // Only the side where f_46443_ is false broadcasts byte 3 and removes the entity, so the
        // burst is triggered once per hit.
        if (!this.m_9236_().f_46443_) {
            this.m_9236_().m_7605_(this, (byte)3);
            this.m_146870_();
        }

    }
}
