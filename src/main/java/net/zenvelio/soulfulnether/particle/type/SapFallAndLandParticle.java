/*
 * Falling sap drop built on SoulfulDripParticle. It sets a larger f_107226_ and a random f_107225_
 * and draws itself as two oppositely facing quads each frame. On the first update whose move
 * leaves f_107218_ true, it removes itself, plays a sound and spawns LANDING_GLOOMY_RAIN at its
 * position. Motion comes from the base class, which calls postMoveUpdate after every move.
 */
package net.zenvelio.soulfulnether.particle.type;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.function.Consumer;

import net.zenvelio.soulfulnether.particle.SoulfulParticleTypes;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class SapFallAndLandParticle extends SoulfulDripParticle {

    private static final Vector3f ROTATION_VECTOR = new Vector3f(0.5F, 0.5F, 0.5F).normalize();
    private static final Vector3f TRANSFORM_VECTOR = new Vector3f(-1.0F, -1.0F, 0.0F);

    /**
     * delay is always 0, so the check in m_5744_ always passes.
     */
    private final int delay;

    protected SapFallAndLandParticle(ClientLevel clientLevel, double x, double y, double z, Fluid fluid, SpriteSet spriteSet) {
        super(clientLevel, x, y, z, fluid);
        this.m_108339_(spriteSet);
        this.delay = 0;
        this.f_107226_ = 0.08F;
        // Math.random() * 0.8 + 0.2 lies in [0.2, 1.0), so f_107225_ ranges from 64 up to 320. For
        // example, a draw of 0.5 gives 64 / 0.6, which truncates to 106. The base preMoveUpdate
        // counts this same field down.
        this.f_107225_ = (int) (64.00 / (Math.random() * 0.8 + 0.2));
        this.m_107253_(1.0F, 1.0F, 1.0F);
    }

    @Override
    public void m_5744_(VertexConsumer vertexConsumer, Camera camera, float partialTicks) {
        if (this.delay <= 0) {
            this.f_107230_ = 1.0F - Mth.m_14036_((this.f_107224_ + partialTicks) / this.f_107225_, 0.0F, 1.0F);
            // draw the quad twice, the second one flipped so it is visible from both sides
            this.renderRotatedParticle(vertexConsumer, camera, partialTicks, (consumer) -> consumer.mul((new Quaternionf()).rotateZ(Mth.m_14179_(partialTicks, this.f_107204_, this.f_107231_))));
            this.renderRotatedParticle(vertexConsumer, camera, partialTicks, (consumer) -> consumer.mul((new Quaternionf()).rotationYXZ(0.0F, -(float) Math.PI, 0.0F)));
        }
    }

    /**
     * Builds one quad. The caller's Consumer applies a rotation to a zero-angle quaternion, and
     * the four unit corners are rotated by it and scaled by m_5902_. Each corner is then offset by
     * the position combined from the previous and current coordinates with partialTicks, minus the
     * camera position.
     */
    private void renderRotatedParticle(VertexConsumer vertexConsumer, Camera camera, float partialTicks, Consumer<Quaternionf> rotation) {
        Vec3 vec3 = camera.m_90583_();
        Quaternionf quaternion = (new Quaternionf()).setAngleAxis(0.0F, ROTATION_VECTOR.x(), ROTATION_VECTOR.y(), ROTATION_VECTOR.z());
        rotation.accept(quaternion);
        quaternion.transform(TRANSFORM_VECTOR);
        // New corner vectors are made on each call because rotate, mul and add change them in
        // place.
        Vector3f[] corners = new Vector3f[]{new Vector3f(-1.0F, -1.0F, 0.0F), new Vector3f(-1.0F, 1.0F, 0.0F), new Vector3f(1.0F, 1.0F, 0.0F), new Vector3f(1.0F, -1.0F, 0.0F)};
        float size = this.m_5902_(partialTicks);

        for (int i = 0; i < 4; ++i) {
            Vector3f vector3f = corners[i];
            vector3f.rotate(quaternion);
            vector3f.mul(size);
            vector3f.add((float) (Mth.m_14139_(partialTicks, this.f_107209_, this.f_107212_) - vec3.m_7096_()), (float) (Mth.m_14139_(partialTicks, this.f_107210_, this.f_107213_) - vec3.m_7098_()), (float) (Mth.m_14139_(partialTicks, this.f_107211_, this.f_107214_) - vec3.m_7094_()));
        }

        // Light is sampled once and shared by all four vertices.
        int light = this.m_6355_(partialTicks);
        // UV corners must follow the same order as corners: (-1,-1), (-1,1), (1,1), (1,-1).
        this.makeCornerVertex(vertexConsumer, corners[0], this.m_5952_(), this.m_5950_(), light);
        this.makeCornerVertex(vertexConsumer, corners[1], this.m_5952_(), this.m_5951_(), light);
        this.makeCornerVertex(vertexConsumer, corners[2], this.m_5970_(), this.m_5951_(), light);
        this.makeCornerVertex(vertexConsumer, corners[3], this.m_5970_(), this.m_5950_(), light);
    }

    private void makeCornerVertex(VertexConsumer vertexConsumer, Vector3f vector3f, float u, float v, int light) {
        // Every vertex gets the same f_107227_, f_107228_, f_107229_ and f_107230_, the last just
        // recomputed in m_5744_, so both quads fade together.
        vertexConsumer.m_5483_(vector3f.x(), vector3f.y(), vector3f.z()).m_7421_(u, v).m_85950_(this.f_107227_, this.f_107228_, this.f_107229_, this.f_107230_).m_85969_(light).m_5752_();
    }

    @Override
    protected void postMoveUpdate() {
        // The sound and the landing particle use the position after this update's move.
        // SoundEvents.f_11663_ is played with 0.2F and 1.0F, and LANDING_GLOOMY_RAIN is spawned
        // with zero speed.
        if (this.f_107218_) {
            this.m_107274_();
            this.f_107208_.m_6263_(null, this.f_107212_, this.f_107213_, this.f_107214_, SoundEvents.f_11663_, SoundSource.WEATHER, 0.2F, 1.0F);
            this.f_107208_.m_7106_(SoulfulParticleTypes.LANDING_GLOOMY_RAIN.get(), this.f_107212_, this.f_107213_, this.f_107214_, 0.0, 0.0, 0.0);
        }
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public Provider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType particleType, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            // Passing Fluids.f_76191_ makes the base class skip its same-fluid removal check,
            // which is guarded against exactly that value.
            return new SapFallAndLandParticle(level, x, y, z, Fluids.f_76191_, this.spriteSet);
        }
    }
}
