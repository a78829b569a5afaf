/*
 * Defines the emerald elytra chestplate. The outer class fixes its material values for
 * ElytraArmorItem, and the concrete Chestplate supplies the worn model and passes every armour
 * tick to EmeraldElytraOnTickProcedure.
 */
package net.allatix.moreelytras.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.allatix.moreelytras.client.model.Modelemeraldelytra;
import net.allatix.moreelytras.procedures.EmeraldElytraOnTickProcedure;

/**
 * Emerald elytra chestplate; its tick procedure also gives an effect while gliding.
 */
public abstract class EmeraldElytraItem extends ElytraArmorItem {
	public EmeraldElytraItem(ArmorItem.Type type, Item.Properties properties) {
		// 400 durability and 7 defence, which the material built by ElytraArmorItem returns for
		// every armour type.
		super("emerald_elytra", 400, 7, type, properties);
	}

	public static class Chestplate extends EmeraldElytraItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			// wornModel bakes this model's layer and builds a fresh model each time the armour
			// model is asked for.
			consumer.accept(wornModel(Modelemeraldelytra.LAYER_LOCATION, Modelemeraldelytra::new));
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			EmeraldElytraOnTickProcedure.execute(world, entity, itemstack);
		}
	}
}
