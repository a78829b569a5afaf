/*
 * Defines the golden elytra chestplate, with 112 durability against at least 240 for the other
 * five. The outer class passes its values to ElytraArmorItem, and the Chestplate subclass wires in
 * its model and its tick procedure.
 */
package net.allatix.moreelytras.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.allatix.moreelytras.client.model.Modelgoldenelytra;
import net.allatix.moreelytras.procedures.GoldenElytraOnTickProcedure;

/**
 * Golden elytra chestplate; the least durable of the six.
 */
public abstract class GoldenElytraItem extends ElytraArmorItem {
	public GoldenElytraItem(ArmorItem.Type type, Item.Properties properties) {
		super("golden_elytra", 112, 5, type, properties);
	}

	public static class Chestplate extends GoldenElytraItem {
		public Chestplate() {
			// The armour type is fixed to CHESTPLATE here; the outer class is abstract, so the
			// item is created through this subclass.
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(wornModel(Modelgoldenelytra.LAYER_LOCATION, Modelgoldenelytra::new));
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			GoldenElytraOnTickProcedure.execute(world, entity, itemstack);
		}
	}
}
