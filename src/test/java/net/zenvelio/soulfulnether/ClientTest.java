/*
 * Renders the mod's entities and runs its particles against a test ClientLevel, renderer registry
 * and ParticleEngine, checking what is drawn, at what scale, and that every texture used exists on
 * the classpath. Launcher.start runs once before all tests, while the level field is rebuilt for
 * each test instance, so blocks, sounds and particle requests do not carry over between tests.
 * draw calls the renderer once, then reads its recorded drawn list, checking each entry's scale
 * and texture file and turning it into a short label. ground, tick and classes set a block,
 * advance the level and list the classes of the engine's live particles.
 */
package net.zenvelio.soulfulnether;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.ClientRegistries;
import net.minecraftforge.launch.Launcher;
import net.zenvelio.soulfulnether.entity.client.BoneWyrmRenderer;
import net.zenvelio.soulfulnether.entity.client.WallowRenderer;
import net.zenvelio.soulfulnether.entity.type.BoneWyrm;
import net.zenvelio.soulfulnether.particle.type.AshenSnowParticle;
import net.zenvelio.soulfulnether.particle.type.DrowsyDustParticle;
import net.zenvelio.soulfulnether.particle.type.GloomyFogParticle;
import net.zenvelio.soulfulnether.particle.type.SapFallAndLandParticle;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static net.zenvelio.soulfulnether.entity.SoulfulEntityTypes.*;
import static net.zenvelio.soulfulnether.particle.SoulfulParticleTypes.*;

class ClientTest {
    /**
     * Expected labels in draw's format: the first underscore-separated word of the render type
     * name, a space, then the texture file name with its folders and ".png" removed.
     */
    private static final String BODY = "entity bone_wyrm", SADDLE = "entity bone_wyrm_saddle", FLAME = "eyes flame";
    private final ClientLevel level = new ClientLevel();

    @BeforeAll
    static void start() {
        Launcher.start(true);
    }

    /**
     * The cast is unchecked, so the returned renderer's T is only as right as the EntityType
     * passed in.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) {
        return (EntityRenderer<T>) ClientRegistries.RENDERERS.get(type).create(new EntityRendererProvider.Context());
    }

    private static void assertShipped(ResourceLocation texture) {
        // Builds the classpath path from the location, e.g. namespace soulfulnether and path
        // textures/entity/wallow.png give /assets/soulfulnether/textures/entity/wallow.png, and
        // fails if no such resource is packaged.
        assertNotNull(ClientTest.class.getResource("/assets/" + texture.getNamespace() + "/" + texture.getPath()));
    }

    // Each draw as "render type texture", its scale and file checked.
    private static <T extends Entity> List<String> draw(EntityRenderer<T> renderer, T entity, float scale) {
        renderer.m_7392_(entity, 0, 0, new PoseStack(), null, 0xF000F0);
        return renderer.drawn.stream().map(drawn -> {
            assertEquals(scale, drawn.scale(), 1e-6);
            assertShipped(drawn.type().texture());
            // E.g. a type named "entity_cutout" with texture ".../entity/bone_wyrm.png" gives
            // "entity bone_wyrm": split keeps the text before the first underscore, and the regex
            // strips everything up to the last slash plus the extension.
            return drawn.type().name().split("_")[0] + " " + drawn.type().texture().getPath().replaceAll(".*/|\\.png", "");
        }).toList();
    }

    private static List<?> classes(ParticleEngine engine) {
        return engine.particles.stream().map(Object::getClass).toList();
    }

    private void ground(int y) {
        level.m_46597_(new BlockPos(0, y, 0), Blocks.f_50134_.m_49966_());
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            level.tick();
        }
    }

    @Test
    void boneWyrmIsDrawnWithItsSaddleAndFlameAndABabyAtSixTenths() {
        EntityRenderer<BoneWyrm> renderer = renderer(BONE_WYRM.get());
        BoneWyrm wyrm = BONE_WYRM.get().m_20615_(level), baby = BONE_WYRM.get().m_20615_(level);
        // A bare wyrm draws body and flame only; after m_5853_(null) the saddle label must sit
        // between them; the child wyrm must draw the same three at scale 0.6.
        assertEquals(List.of(BODY, FLAME), draw(renderer, wyrm, 1.0F));
        wyrm.m_5853_(null);
        assertEquals(List.of(BODY, SADDLE, FLAME), draw(renderer, wyrm, 1.0F));
        baby.m_6863_(true);
        baby.m_5853_(null);
        assertEquals(List.of(BODY, SADDLE, FLAME), draw(renderer, baby, 0.6F));
    }

    @Test
    void wallowAndAshenSnowballAreDrawn() {
        WallowRenderer renderer = (WallowRenderer) renderer(WALLOW.get());
        var wallow = WALLOW.get().m_20615_(level);
        level.m_7967_(wallow);
        // One tick after adding the wallow, so the level has updated it once before it is drawn.
        tick(1);
        assertEquals(List.of("entity wallow"), draw(renderer, wallow, 1.0F));
        // idle: the mouth squeezed into a slit; charging: the attack animation moves it too
        ModelPart mouth = renderer.model.m_142109_().m_171324_("root").m_171324_("open_mouth");
        assertEquals(0.4F, mouth.yScale, 1e-6);
        wallow.setCharging(true);
        tick(1);
        draw(renderer, wallow, 1.0F);
        // A tick with charging set must move yScale away from 0.4 by more than 1e-3.
        assertNotEquals(0.4F, mouth.yScale, 1e-3);
        assertEquals(List.of("item ashen_snowball"), draw(renderer(ASHEN_SNOWBALL.get()), ASHEN_SNOWBALL.get().m_20615_(level), 1.0F));
    }

    @Test
    void idleAnimationSwaysTheSegmentsOverTimeAndOnlyAWalkingWyrmBobs() {
        BoneWyrmRenderer renderer = (BoneWyrmRenderer) renderer(BONE_WYRM.get());
        BoneWyrm wyrm = BONE_WYRM.get().m_20615_(level);
        // Puts a block at y=-1 directly under the wyrm, which stands at y=0.
        ground(-1);
        level.m_7967_(wyrm);
        ModelPart root = renderer.model.m_142109_().m_171324_("root"), segment = root.m_171324_("segment1");
        // Every 10 ticks segment1's zRot must step through -2.5, 0 and 2.5 degrees while root.y
        // stays at 24 because the wyrm is not moving; the later 0.2 x velocity must lower root.y.
        for (float degrees : new float[] {-2.5F, 0.0F, 2.5F}) {
            tick(10);
            draw(renderer, wyrm, 1.0F);
            assertEquals(Math.toRadians(degrees), segment.zRot, 1e-4);
            assertEquals(24.0F, root.y);
        }
        wyrm.m_20256_(new Vec3(0.2, 0, 0));
        tick(1);
        draw(renderer, wyrm, 1.0F);
        assertTrue(root.y < 24.0F);
    }

    @Test
    void everyParticleTypeIsMadeThroughItsProviderWithItsSprites() {
        ParticleEngine engine = new ParticleEngine(level);
        // All five types are requested at (0.5, 9, 0.5) with no speed; the engine tick is expected
        // to build them in request order, with FALLING_GLOOMY_RAIN giving a SapFallAndLandParticle
        // and LANDING_GLOOMY_RAIN a DrowsyDustParticle.
        List.of(ASHEN_SNOW, DROWSY_DUST, GLOOMY_FOG, FALLING_GLOOMY_RAIN, LANDING_GLOOMY_RAIN).forEach(type -> level.m_7106_(type.get(), 0.5, 9, 0.5, 0, 0, 0));
        engine.tick();
        assertEquals(List.of(AshenSnowParticle.class, DrowsyDustParticle.class, GloomyFogParticle.class, SapFallAndLandParticle.class, DrowsyDustParticle.class), classes(engine));
        // Assumes every created particle is a TextureSheetParticle whose sprite is a
        // ResourceLocation that must be shipped.
        engine.particles.forEach(particle -> assertShipped(((TextureSheetParticle) particle).sprite));
    }

    @Test
    void fallingGloomyRainLandsWithASoundAndALandingParticle() {
        // Block at y=0 under rain created at y=4; the one sound must come from y=1.0, the block's
        // top face, followed by a single LANDING_GLOOMY_RAIN request.
        ground(0);
        ParticleEngine engine = new ParticleEngine(level);
        Particle rain = engine.createParticle(FALLING_GLOOMY_RAIN.get(), 0.5, 4, 0.5, 0, 0, 0);
        // The 30-tick cap ends the loop if the rain never lands; assertFalse then fails.
        for (int i = 0; i < 30 && rain.isAlive(); i++) {
            engine.tick();
        }
        assertFalse(rain.isAlive());
        assertEquals(List.of(SoundEvents.f_11663_), level.sounds.stream().map(sent -> sent.sound()).toList());
        assertEquals(1.0, level.sounds.get(0).y(), 1e-3);
        assertEquals(List.of(LANDING_GLOOMY_RAIN.get()), level.particles.stream().map(sent -> sent.type()).toList());
        assertEquals(List.of(DrowsyDustParticle.class), classes(engine));
    }

    @Test
    void gloomyFogFadesOutAndGoes() {
        ParticleEngine engine = new ParticleEngine(level);
        Particle fog = engine.createParticle(GLOOMY_FOG.get(), 0.5, 5, 0.5, 0, 0, 0);
        float alpha = 0.9F;
        for (int i = 0; fog.isAlive(); i++) {
            // Alpha may stay equal at any step but may only drop after step 20, and the fog must
            // die before step 130; e.g. a drop at step 5 fails.
            assertTrue(i < 130 && (fog.alpha() == alpha || i > 20 && fog.alpha() < alpha));
            alpha = fog.alpha();
            engine.tick();
        }
        // The last alpha seen before removal must be below 0.02, and the engine must hold no
        // particles.
        assertTrue(alpha < 0.02F && engine.particles.isEmpty());
    }
}
