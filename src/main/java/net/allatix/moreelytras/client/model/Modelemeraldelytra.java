/*
 * Builds a static entity model from a 128 by 64 layer. createBodyLayer lays out three root groups
 * holding wing cubes and figure boxes, the constructor looks those parts up by name in the built
 * root, and m_7695_ draws the three groups using the caller's light, overlay and colour. Because
 * m_6973_ does nothing, each part stays in the pose that createBodyLayer gives it.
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

public class Modelemeraldelytra<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("more_elytras", "modelemeraldelytra"), "main");
	public final ModelPart wingsstanding;
	public final ModelPart player2;
	public final ModelPart wingsflying;
	public final ModelPart player;
	public final ModelPart wingsspread;
	/**
	 * Each key must equal a part name from createBodyLayer; player2 and player come from
	 * wingsstanding and wingsflying rather than root, which follows the nesting built there.
	 */
	public Modelemeraldelytra(ModelPart root) {
		this.wingsstanding = root.m_171324_("wingsstanding");
		this.player2 = this.wingsstanding.m_171324_("player2");
		this.wingsflying = root.m_171324_("wingsflying");
		this.player = this.wingsflying.m_171324_("player");
		this.wingsspread = root.m_171324_("wingsspread");
	}
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		PartDefinition wingsstanding = partdefinition.m_171599_("wingsstanding", CubeListBuilder.m_171558_(), PartPose.m_171419_(-17.0F, 1.0F, 1.0F));
		// The two wing cubes measure 10 by 20 by 2 and read from the same texture offset (22, 0).
		wingsstanding.m_171599_("left_r1", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-6.0152F, 0.1736F, 0.9924F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 0.0F, 0.0F, 0.0869F, 0.0076F, -0.1742F));
		wingsstanding.m_171599_("right_r1", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171480_().m_171488_(-3.9848F, 0.1736F, 0.9924F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-1.0F, 0.0F, 0.0F, 0.0869F, -0.0076F, 0.1742F));
		// Boxes meet edge to edge along y: -23.5 to -15.5 for the 8-high box, -15.5 to -3.5 for
		// the 12-high one, then -3.5 to 8.5 for the two lower ones. Each offset with its footprint
		// stays inside the 128 by 64 sheet, e.g. the 8 by 8 by 8 box at (59, 11) uses u 59 to 91
		// and v 11 to 27.
		wingsstanding.m_171599_("player2", CubeListBuilder.m_171558_().m_171514_(59, 11).m_171488_(-4.0F, -23.5F, -4.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)).m_171514_(75, 19).m_171488_(-4.0F, -15.5F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(99, 19).m_171488_(-8.0F, -15.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(91, 35).m_171488_(4.0F, -15.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(59, 19).m_171488_(-4.0F, -3.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(75, 35).m_171488_(0.0F, -3.5F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 15.0F, -1.0F));
		PartDefinition wingsflying = partdefinition.m_171599_("wingsflying", CubeListBuilder.m_171558_(), PartPose.m_171419_(20.0F, 1.0F, 3.0F));
		wingsflying.m_171599_("left_r2", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-10.0F, 0.0F, -1.0F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.0F, 5.0F, -9.0F, 1.3062F, 1.2919F, -0.3486F));
		wingsflying.m_171599_("right_r2", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171480_().m_171488_(0.0F, 0.0F, -1.0F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, 5.0F, -9.0F, 1.3062F, -1.2919F, 0.3486F));
		// The 1.3963 radian turn about x (roughly 80 degrees) applies to the whole group; head_r1
		// adds -1.0472 radians (60 degrees) about x, leaving its box about 20 degrees off the
		// group's frame.
		PartDefinition player = wingsflying.m_171599_("player", CubeListBuilder.m_171558_().m_171514_(82, 26).m_171488_(-4.0F, -8.3333F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(106, 26).m_171488_(-8.0F, -8.3333F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(98, 42).m_171488_(4.0F, -8.3333F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(66, 26).m_171488_(-4.0F, 3.6667F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(82, 42).m_171488_(0.0F, 3.6667F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, 7.8333F, -3.0F, 1.3963F, 0.0F, 0.0F));
		player.m_171599_("head_r1", CubeListBuilder.m_171558_().m_171514_(66, 18).m_171488_(-4.0F, -6.0F, -1.0F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -12.3333F, 0.0F, -1.0472F, 0.0F, 0.0F));
		// Cube x ranges -11 to -1 and 3 to 13 shift by the part's x offset of -1 to -12 to -2 and
		// 2 to 12, placing the pair evenly either side of x = 0.
		partdefinition.m_171599_("wingsspread", CubeListBuilder.m_171558_().m_171514_(22, 0).m_171488_(-11.0F, -33.0F, -3.0F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(22, 0).m_171480_().m_171488_(3.0F, -33.0F, -3.0F, 10.0F, 20.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-1.0F, 1.0F, 3.0F));
		return LayerDefinition.m_171565_(meshdefinition, 128, 64);
	}
	/**
	 * No body, so poses never follow the entity's movement, head turn or age.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Just the three root groups get a direct call; player2, player and head_r1 are drawn
		// through the parents they hang from in createBodyLayer.
		wingsstanding.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		wingsflying.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		wingsspread.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
