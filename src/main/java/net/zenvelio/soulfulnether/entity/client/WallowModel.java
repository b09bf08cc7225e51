package net.zenvelio.soulfulnether.entity.client;

import net.zenvelio.soulfulnether.entity.animations.WallowAnimationDefinitions;
import net.zenvelio.soulfulnether.entity.type.Wallow;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Model of the wallow. The part names are the ones WallowAnimationDefinitions animates; the idle
 * animation squeezes open_mouth into a slit on the closed body.
 */
public class WallowModel<T extends Wallow> extends HierarchicalModel<T> {
    private final ModelPart root;

    public WallowModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        root.m_171599_("mouth_closed", CubeListBuilder.m_171558_().m_171481_(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F), PartPose.f_171404_);
        root.m_171599_("open_mouth", CubeListBuilder.m_171558_().m_171481_(-4.0F, -3.0F, -1.0F, 8.0F, 6.0F, 1.0F), PartPose.m_171419_(0.0F, -5.0F, -5.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Animations add to the pose, so every part goes back to its baked pose first.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // No walk animation: the wallow flies.
        this.m_233381_(entity.idleAnimState, WallowAnimationDefinitions.WALLOW_IDLE, ageInTicks);
        this.m_233381_(entity.attackAnimState, WallowAnimationDefinitions.WALLOW_ATTACK, ageInTicks);
    }

    /**
     * The baked top part, so that the "root" child is found and animated like any other part.
     */
    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
