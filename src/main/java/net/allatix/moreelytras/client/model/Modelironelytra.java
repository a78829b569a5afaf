/*
 * Builds a fixed entity model with the same geometry as the golden and netherite models: a
 * standing figure between elytra-style wings, a lying figure under steeply swung wings, and a bare
 * pair of spread wings, laid out along x. createBodyLayer defines the named parts. The constructor
 * resolves them from the baked root by those names. Each render call draws the three root groups
 * in turn, and the animation hook leaves every pose as built.
 */
package net.allatix.moreelytras.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class Modelironelytra<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key in the more_elytras namespace with path modelironelytra and layer main, the only
	 * value that differs from the golden and netherite models.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("more_elytras", "modelironelytra"), "main");
	/**
	 * The figure fields point at children of the wing groups, so they are drawn with those groups
	 * rather than on their own.
	 */
	public final ModelPart wingsstanding;
	public final ModelPart player2;
	public final ModelPart wingsflying;
	public final ModelPart player;
	public final ModelPart wingsspread;

	/**
	 * The lookups depend on the names in createBodyLayer. player2 and player hang under their wing
	 * groups, not under the root.
	 */
	public Modelironelytra(ModelPart root) {
		this.wingsstanding = root.m_171324_("wingsstanding");
		this.player2 = this.wingsstanding.m_171324_("player2");
		this.wingsflying = root.m_171324_("wingsflying");
		this.player = this.wingsflying.m_171324_("player");
		this.wingsspread = root.m_171324_("wingsspread");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Carries no boxes of its own. Its x of -17, against -1 for the spread wings and 20 for
		// the flying group, keeps the three poses apart along x.
		PartDefinition wingsstanding = partdefinition.m_171599_("wingsstanding", CubeListBuilder.m_171558_(), PartPose.m_171419_(-17.0F, 1.0F, 1.0F));

		// The box at x -6.0152 plus the part offset of +1 covers -5.0152 to 4.9848. The small
		// rotations, in radians, splay the wing slightly.
		wingsstanding.m_171599_("left_r1", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-6.0152F, 0.1736F, 0.9924F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0869F, 0.0076F, -0.1742F));

		// The box at -3.9848 with the offset -1 covers -4.9848 to 5.0152, mirroring the left wing
		// about x 0. Its y and z angles are the left wing's negated, and its texture is flipped.
		wingsstanding.m_171599_("right_r1", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171480_().m_171488_(-3.9848F, 0.1736F, 0.9924F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0869F, -0.0076F, 0.1742F));

		// Each box starts where the one above ends: head y -23.5 to -15.5 (8 high), body and arms
		// to -3.5 (12), legs to 8.5 (12). The arms sit at x -8 to -4 and 4 to 8 beside the 8-wide
		// body.
		wingsstanding.m_171599_("player2", CubeListBuilder.m_171558_().m_171514_(59, 11).m_171488_(-4.0F, -23.5F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(75, 19).m_171488_(-4.0F, -15.5F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(99, 19).m_171488_(-8.0F, -15.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(91, 35).m_171488_(4.0F, -15.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(59, 19).m_171488_(-4.0F, -3.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(75, 35).m_171488_(0.0F, -3.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 15.0F, -1.0F));

		PartDefinition wingsflying = partdefinition.m_171599_("wingsflying", CubeListBuilder.m_171558_(), PartPose.m_171419_(20.0F, 1.0F, 3.0F));

		// A rotation of 1.3062 radians is about 75 degrees about x, with 1.2919 (about 74) about
		// y, so these wings stand almost edge-on to the standing pair. The right wing negates the
		// y and z angles.
		wingsflying.m_171599_("left_r2", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-10.0F, 0.0F, -1.0F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 5.0F, -9.0F, 1.3062F, 1.2919F, -0.3486F));

		wingsflying.m_171599_("right_r2", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171480_().m_171488_(0.0F, 0.0F, -1.0F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 5.0F, -9.0F, 1.3062F, -1.2919F, 0.3486F));

		// The body and leg boxes sit 12 apart, from -8.3333 to 15.6667 on y. The part is turned
		// 1.3963 radians (about 80 degrees) about x.
		PartDefinition player = wingsflying.m_171599_("player", CubeListBuilder.m_171558_().m_171514_(82, 26).m_171488_(-4.0F, -8.3333F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 26).m_171488_(-8.0F, -8.3333F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 42).m_171488_(4.0F, -8.3333F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(66, 26).m_171488_(-4.0F, 3.6667F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(82, 42).m_171488_(0.0F, 3.6667F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 7.8333F, -3.0F, 1.3963F, 0.0F, 0.0F));

		// The head is a separate child so it can turn by -1.0472 radians (about -60 degrees)
		// against the body's 80, for a net tilt of about 20 degrees.
		player.m_171599_("head_r1", CubeListBuilder.m_171558_().m_171514_(66, 18).m_171488_(-4.0F, -6.0F, -1.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -12.3333F, 0.0F, -1.0472F, 0.0F, 0.0F));

		// Both wings are in one part: x -11 to -1 and 3 to 13, shifted by -1 to -12 to -2 and 2 to
		// 12. Mirroring starts only before the second box.
		partdefinition.m_171599_("wingsspread", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-11.0F, -33.0F, -3.0F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 0).m_171480_().m_171488_(3.0F, -33.0F, -3.0F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-1.0F, 1.0F, 3.0F));
		// All texture offsets must fit in 128 by 64. For example, the box at (98, 42), 4 by 12 by
		// 4, needs 16 by 16 pixels and ends at 114, 58.
		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}

	/**
	 * The entity and motion arguments are unused, so this model looks the same on every frame.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The model is not animated
	}

	/**
	 * Draws each root group with identical light, overlay and color. Children are drawn through
	 * their parents, so both figures appear without being drawn here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		wingsstanding.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		wingsflying.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		wingsspread.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
