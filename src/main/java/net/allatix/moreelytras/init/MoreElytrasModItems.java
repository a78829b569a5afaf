/*
 * Queues every more_elytras item on one deferred register: the elytra table's item form, six
 * elytra chestplates and the creative tab icon. The register call only stores a name and a
 * supplier. Each object is built later, when the register fires, and for the table item that
 * happens after its block exists.
 */
package net.allatix.moreelytras.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.allatix.moreelytras.item.DiamondElytraItem;
import net.allatix.moreelytras.item.EmeraldElytraItem;
import net.allatix.moreelytras.item.GoldenElytraItem;
import net.allatix.moreelytras.item.IronElytraItem;
import net.allatix.moreelytras.item.NetheriteElytraItem;
import net.allatix.moreelytras.item.TNTElytraItem;
import net.allatix.moreelytras.item.TabIconItem;

public class MoreElytrasModItems {
	/**
	 * Must stay the first field. Static fields initialise in source order, and each field below
	 * calls register on this during class initialisation.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "more_elytras");

	public static final RegistryObject<Item> ELYTRA_TABLE = block(MoreElytrasModBlocks.ELYTRA_TABLE);

	/**
	 * Names the item after the block's id, so the item and the block share one registry name.
	 * block.get() stays inside the supplier because the block has not been built when this field
	 * initialises.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties()));
	}

	/**
	 * Each supplier returns a new instance, and the register calls it once to create the item held
	 * by this RegistryObject.
	 */
	public static final RegistryObject<Item> IRON_ELYTRA_CHESTPLATE = MoreElytrasModItems.REGISTRY.register("iron_elytra_chestplate", () -> new IronElytraItem.Chestplate());
	public static final RegistryObject<Item> GOLDEN_ELYTRA_CHESTPLATE = MoreElytrasModItems.REGISTRY.register("golden_elytra_chestplate", () -> new GoldenElytraItem.Chestplate());
	public static final RegistryObject<Item> DIAMOND_ELYTRA_CHESTPLATE = MoreElytrasModItems.REGISTRY.register("diamond_elytra_chestplate", () -> new DiamondElytraItem.Chestplate());
	public static final RegistryObject<Item> EMERALD_ELYTRA_CHESTPLATE = MoreElytrasModItems.REGISTRY.register("emerald_elytra_chestplate", () -> new EmeraldElytraItem.Chestplate());
	public static final RegistryObject<Item> NETHERITE_ELYTRA_CHESTPLATE = MoreElytrasModItems.REGISTRY.register("netherite_elytra_chestplate", () -> new NetheriteElytraItem.Chestplate());
	public static final RegistryObject<Item> TNT_ELYTRA_CHESTPLATE = MoreElytrasModItems.REGISTRY.register("tnt_elytra_chestplate", () -> new TNTElytraItem.Chestplate());

	public static final RegistryObject<Item> TAB_ICON = REGISTRY.register("tab_icon", () -> new TabIconItem());
}
