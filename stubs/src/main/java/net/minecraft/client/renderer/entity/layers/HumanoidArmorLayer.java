// Stand-in for Minecraft 1.20.1's HumanoidArmorLayer with Forge 47's hooks: draws worn armour through each item's IClientItemExtensions.
package net.minecraft.client.renderer.entity.layers;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.Model;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class HumanoidArmorLayer {
	/**
	 * Host: draws each armour piece the entity wears with the model its item gives and the texture
	 * its item names (or its material's default), and returns the textures used. A piece whose
	 * item gives no model of its own keeps the player's humanoid model, which is not drawn here.
	 */
	public static List<ResourceLocation> renderArmour(LivingEntity entity, PoseStack poseStack, VertexConsumer buffer) {
		List<ResourceLocation> textures = new ArrayList<>();
		for (EquipmentSlot slot : List.of(EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD)) {
			ItemStack stack = entity.m_6844_(slot);
			if (!(stack.m_41720_() instanceof ArmorItem armour) || armour.getEquipmentSlot() != slot)
				continue;
			Model model = IClientItemExtensions.of(armour).getGenericArmorModel(entity, stack, slot, null);
			if (model == null)
				continue;
			String texture = armour.getArmorTexture(stack, entity, slot, null);
			ResourceLocation location = new ResourceLocation(texture != null ? texture : "textures/models/armor/" + armour.getMaterial().m_6082_() + "_layer_1.png");
			Minecraft.loadTexture(location);
			// Drawn at full brightness with no overlay and a white tint; the game passes the
			// entity's own packed light here.
			model.m_7695_(poseStack, buffer, 0xF000F0, 0, 1, 1, 1, 1);
			textures.add(location);
		}
		return textures;
	}
}
