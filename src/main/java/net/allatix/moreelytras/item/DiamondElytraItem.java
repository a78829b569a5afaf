/*
 * Defines the diamond elytra chestplate. The abstract outer class fixes the material values passed
 * to ElytraArmorItem, and the concrete Chestplate adds its worn model and sends every armour tick
 * to its own tick procedure.
 */
package net.allatix.moreelytras.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.allatix.moreelytras.client.model.Modeldiamondelytra;
import net.allatix.moreelytras.procedures.DiamondElytraChestplateTickEventProcedure;

/**
 * Diamond elytra chestplate.
 */
public abstract class DiamondElytraItem extends ElytraArmorItem {
	public DiamondElytraItem(ArmorItem.Type type, Item.Properties properties) {
		// 528 durability and 8 defence; the material that ElytraArmorItem builds returns these
		// same values for whatever armour type is asked for.
		super("diamond_elytra", 528, 8, type, properties);
	}

	public static class Chestplate extends DiamondElytraItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(wornModel(Modeldiamondelytra.LAYER_LOCATION, Modeldiamondelytra::new));
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// Armour ticks run on both the client and the server, so the procedure is called on
			// each side.
			DiamondElytraChestplateTickEventProcedure.execute(world, entity, itemstack);
		}
	}
}
