package net.zenvelio.soulfulnether.entity.client;

import net.zenvelio.soulfulnether.entity.animations.BoneWyrmAnimationDefinitions;
import net.zenvelio.soulfulnether.entity.type.BoneWyrm;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * Body model of the bone wyrm, also baked a second time for the saddle layer. The part names are
 * the ones BoneWyrmAnimationDefinitions animates, so renaming a part silently stops its animation.
 */
public class BoneWyrmModel<T extends BoneWyrm> extends HierarchicalModel<T> {
    private final ModelPart root;

    public BoneWyrmModel(ModelPart root) {
        this.root = root;
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // Everything hangs off "root", which sits on the ground (y 24) and is itself animated.
        PartDefinition root = partdefinition.m_171599_("root", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // The flame is a child of the head, so it follows every head turn.
        PartDefinition head = root.m_171599_("head", CubeListBuilder.m_171558_().m_171481_(-3.0F, -3.0F, -6.0F, 6.0F, 6.0F, 6.0F), PartPose.m_171419_(0.0F, -5.0F, -12.0F));
        head.m_171599_("flame", CubeListBuilder.m_171558_().m_171481_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 4.0F), PartPose.m_171419_(0.0F, -3.0F, -3.0F));
        root.m_171599_("segment1", CubeListBuilder.m_171558_().m_171481_(-4.0F, -4.0F, 0.0F, 8.0F, 8.0F, 8.0F), PartPose.m_171419_(0.0F, -5.0F, -12.0F));
        root.m_171599_("segment2", CubeListBuilder.m_171558_().m_171481_(-3.5F, -3.5F, 0.0F, 7.0F, 7.0F, 8.0F), PartPose.m_171419_(0.0F, -5.0F, -4.0F));
        root.m_171599_("segment3", CubeListBuilder.m_171558_().m_171481_(-3.0F, -3.0F, 0.0F, 6.0F, 6.0F, 8.0F), PartPose.m_171419_(0.0F, -5.0F, 4.0F));
        root.m_171599_("front_legs", CubeListBuilder.m_171558_().m_171481_(-6.0F, 0.0F, -1.0F, 12.0F, 2.0F, 2.0F), PartPose.m_171419_(0.0F, -2.0F, -8.0F));
        root.m_171599_("back_legs", CubeListBuilder.m_171558_().m_171481_(-5.0F, 0.0F, -1.0F, 10.0F, 2.0F, 2.0F), PartPose.m_171419_(0.0F, -2.0F, 8.0F));

        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Animations add to the pose, so every part goes back to its baked pose first.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        this.m_267799_(BoneWyrmAnimationDefinitions.BONE_WYRM_WALK, limbSwing, limbSwingAmount, 2.0F, 2.5F);
        this.m_233381_(entity.idleAnimState, BoneWyrmAnimationDefinitions.BONE_WYRM_IDLE, ageInTicks);
    }

    /**
     * The baked top part, not the "root" child: animations look parts up among its descendants,
     * and "root" must be one of them to be animated.
     */
    @Override
    public ModelPart m_142109_() {
        return root;
    }
}
