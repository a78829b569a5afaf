package net.allatix.moreelytras.item;

import java.util.function.Consumer;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.allatix.moreelytras.client.model.Modeltntelytra;

/**
 * TNT elytra chestplate. It has no tick procedure and no speed boost; its power is the ability
 * key, which drops primed TNT.
 */
public abstract class TNTElytraItem extends ElytraArmorItem {
	public TNTElytraItem(ArmorItem.Type type, Item.Properties properties) {
		// Durability is 240, so flight stops at 239 damage after 4,780 flight ticks.
		super("tnt_elytra", 240, 5, type, properties);
	}

	/**
	 * There is no onArmorTick override, so wearing it runs no tick procedure.
	 */
	public static class Chestplate extends TNTElytraItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(wornModel(Modeltntelytra.LAYER_LOCATION, Modeltntelytra::new));
		}
	}
}
