/*
 * Defines the iron elytra chestplate. Its 240 durability and 6 defence go to ElytraArmorItem,
 * while the Chestplate subclass gives the client its worn model and forwards each armour tick to
 * IronElytraChestplateTickEventProcedure.
 */
package net.allatix.moreelytras.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.allatix.moreelytras.client.model.Modelironelytra;
import net.allatix.moreelytras.procedures.IronElytraChestplateTickEventProcedure;

/**
 * Iron elytra chestplate; its tick procedure gives the smallest speed boost.
 */
public abstract class IronElytraItem extends ElytraArmorItem {
	public IronElytraItem(ArmorItem.Type type, Item.Properties properties) {
		super("iron_elytra", 240, 6, type, properties);
	}

	public static class Chestplate extends IronElytraItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			// The layer location and the constructor both come from Modelironelytra, so the worn
			// model is built on its own baked part.
			consumer.accept(wornModel(Modelironelytra.LAYER_LOCATION, Modelironelytra::new));
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// The stack, world and player are passed straight through; the speed boost is applied
			// inside the procedure.
			IronElytraChestplateTickEventProcedure.execute(world, entity, itemstack);
		}
	}
}
