/*
 * Returns true only when the entity is living and its chest slot holds the TNT elytra chestplate
 * item, and false otherwise.
 */
package net.allatix.moreelytras.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.allatix.moreelytras.init.MoreElytrasModItems;

public class ElytraAbilityCooldownDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For a non-living entity, the ItemStack.f_41583_ stack is compared instead of a chest
		// slot.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_6844_(EquipmentSlot.CHEST) : ItemStack.f_41583_)
				.m_41720_() == MoreElytrasModItems.TNT_ELYTRA_CHESTPLATE.get()) {
			return true;
		}
		return false;
	}
}
