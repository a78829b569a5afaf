package net.allatix.moreelytras.init;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.allatix.moreelytras.world.inventory.ElytraTableGUIMenu;

/**
 * Menu type register; the client builds its copy of each menu through the type's factory.
 */
public class MoreElytrasModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "more_elytras");

	/**
	 * IForgeMenuType.create hands the client the extra data from openScreen, so ElytraTableGUIMenu
	 * must keep its (id, inventory, buffer) constructor.
	 */
	public static final RegistryObject<MenuType<ElytraTableGUIMenu>> ELYTRA_TABLE_GUI = REGISTRY.register("elytra_table_gui", () -> IForgeMenuType.create(ElytraTableGUIMenu::new));
}
