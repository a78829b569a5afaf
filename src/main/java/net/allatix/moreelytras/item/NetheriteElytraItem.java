/*
 * Defines the netherite elytra chestplate, the most durable of the six at 592. The outer class
 * gives ElytraArmorItem its values, and the Chestplate subclass adds the worn model and a per-tick
 * call to its procedure.
 */
package net.allatix.moreelytras.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.allatix.moreelytras.client.model.Modelnetheriteelytra;
import net.allatix.moreelytras.procedures.NetheriteElytraOnTickProcedure;

/**
 * Netherite elytra chestplate; its tick procedure gives the largest speed boost.
 */
public abstract class NetheriteElytraItem extends ElytraArmorItem {
	public NetheriteElytraItem(ArmorItem.Type type, Item.Properties properties) {
		// 8 defence, the same as the diamond chestplate.
		super("netherite_elytra", 592, 8, type, properties);
	}

	public static class Chestplate extends NetheriteElytraItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(wornModel(Modelnetheriteelytra.LAYER_LOCATION, Modelnetheriteelytra::new));
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// Runs on every armour tick on each side. ChestplateTest expects this procedure to
			// multiply horizontal speed by 1.25 after 20 ticks of gliding, so a horizontal speed
			// of 0.8 becomes 1.0.
			NetheriteElytraOnTickProcedure.execute(world, entity, itemstack);
		}
	}
}
