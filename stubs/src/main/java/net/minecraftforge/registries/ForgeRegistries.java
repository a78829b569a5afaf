// Stand-in for Forge 47's ForgeRegistries: the registries the mod fills.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(ResourceKey.registry("block"));
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>(ResourceKey.registry("item"));
	public static final ForgeRegistry<MenuType<?>> MENU_TYPES = new ForgeRegistry<>(ResourceKey.registry("menu"));
	/** Host: the creative tabs, a vanilla registry in the game. */
	public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>(Registries.f_279569_);
	/** Host: every registry, in the order of their register events. */
	public static final List<ForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, MENU_TYPES, CREATIVE_MODE_TABS);
}
