/*
 * Builds a fixed entity model of three wing groups and two humanoid figures, and draws all of it
 * in one pass. createBodyLayer lays out the part tree against a 128 by 64 texture. The constructor
 * receives the baked root of that tree and looks up the same part names, so a renamed part must
 * change in both places. The animation method is empty, so every part keeps the pose set in
 * createBodyLayer. Rendering draws the three root groups, and their child figures are drawn along
 * with them.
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

public class Modeltntelytra<T extends Entity> extends EntityModel<T> {
	/**
	 * MoreElytrasModModels registers createBodyLayer under this location, and the root passed to
	 * the constructor is baked from the definition stored under it.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("more_elytras", "modeltntelytra"), "main");
	public final ModelPart wingsstanding;
	public final ModelPart player2;
	public final ModelPart wingsflying;
	public final ModelPart player;
	public final ModelPart wingsspread;

	/**
	 * player2 and player are looked up on their parent groups rather than on root, because
	 * createBodyLayer adds them as children of wingsstanding and wingsflying.
	 */
	public Modeltntelytra(ModelPart root) {
		this.wingsstanding = root.m_171324_("wingsstanding");
		this.player2 = wingsstanding.m_171324_("player2");
		this.wingsflying = root.m_171324_("wingsflying");
		this.player = wingsflying.m_171324_("player");
		this.wingsspread = root.m_171324_("wingsspread");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Child offsets add to their parent's because this group has no rotation: player2 at (0,
		// 15, -1) inside wingsstanding at (-17, 1, 1) has its origin at (-17, 16, 0) in model
		// space.
		PartDefinition wingsstanding = partdefinition.m_171599_("wingsstanding", CubeListBuilder.m_171558_(), PartPose.m_171419_(-17.0F, 1.0F, 1.0F));

		wingsstanding.m_171599_("left_r1", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-6.0152F, 0.1736F, 0.9924F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0869F, 0.0076F, -0.1742F));

		// Mirrors the left wing. It reuses the UV at (22, 0) with mirroring on, then switches
		// mirroring off so later boxes don't inherit it. The x offset and the y and z angles are
		// negated, and the box spans x -3.9848 to 6.0152 against the left box's -6.0152 to 3.9848.
		wingsstanding.m_171599_("right_r1", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171480_().m_171488_(-3.9848F, 0.1736F, 0.9924F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0869F, -0.0076F, 0.1742F));

		// Six boxes stack into a standing figure, each starting where the one above ends: head y
		// -23.5 to -15.5, body and arms to -3.5, legs to 8.5. The arms sit at x -8 and 4, the legs
		// at x -4 and 0.
		wingsstanding.m_171599_("player2", CubeListBuilder.m_171558_().m_171514_(59, 11).m_171488_(-4.0F, -23.5F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(75, 19).m_171488_(-4.0F, -15.5F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(99, 19).m_171488_(-8.0F, -15.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(91, 35).m_171488_(4.0F, -15.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(59, 19).m_171488_(-4.0F, -3.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(75, 35).m_171488_(0.0F, -3.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 15.0F, -1.0F));

		PartDefinition wingsflying = partdefinition.m_171599_("wingsflying", CubeListBuilder.m_171558_(), PartPose.m_171419_(20.0F, 1.0F, 3.0F));

		wingsflying.m_171599_("left_r2", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-10.0F, 0.0F, -1.0F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 5.0F, -9.0F, 1.3062F, 1.2919F, -0.3486F));

		wingsflying.m_171599_("right_r2", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171480_().m_171488_(0.0F, 0.0F, -1.0F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 5.0F, -9.0F, 1.3062F, -1.2919F, 0.3486F));

		// The flying figure repeats the body, arms and legs but has no head box. It is tilted
		// 1.3963 radians about x, and its head is added as a separate child so it can be turned on
		// its own.
		PartDefinition player = wingsflying.m_171599_("player", CubeListBuilder.m_171558_().m_171514_(82, 26).m_171488_(-4.0F, -8.3333F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 26).m_171488_(-8.0F, -8.3333F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(98, 42).m_171488_(4.0F, -8.3333F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(66, 26).m_171488_(-4.0F, 3.6667F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(82, 42).m_171488_(0.0F, 3.6667F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 7.8333F, -3.0F, 1.3963F, 0.0F, 0.0F));

		// The -1.0472 radian turn about x cancels part of the body's 1.3963 tilt, leaving the head
		// about 0.35 radians from upright.
		player.m_171599_("head_r1", CubeListBuilder.m_171558_().m_171514_(66, 18).m_171488_(-4.0F, -6.0F, -1.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -12.3333F, 0.0F, -1.0472F, 0.0F, 0.0F));

		// Unlike the other groups, both spread wings are unrotated boxes on a single part. The
		// second box mirrors the first, spanning x 3 to 13 against -11 to -1, which is symmetric
		// about x = 1.
		partdefinition.m_171599_("wingsspread", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-11.0F, -33.0F, -3.0F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(22, 0).m_171480_().m_171488_(3.0F, -33.0F, -3.0F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-1.0F, 1.0F, 3.0F));

		// Every UV offset above, up to (106, 26), is measured against this 128 by 64 texture size.
		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}

	/**
	 * Left empty, so nothing follows the entity's movement and each part stays in the pose it was
	 * built with.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Only the root groups are drawn here. player2 and player render as children of their
		// groups, so drawing them here as well would draw them twice.
		wingsstanding.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		wingsflying.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		wingsspread.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
