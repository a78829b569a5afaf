/*
 * Registers one creative tab in the more_elytras namespace with a translated title, the tab_icon
 * item as its icon, and the table plus six chestplates as its contents. The icon and content
 * lambdas run only after registration, which is why each item is fetched with get() inside them.
 */
package net.allatix.moreelytras.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class MoreElytrasModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "more_elytras");

	public static final RegistryObject<CreativeModeTab> MORE_ELYTRAS = REGISTRY.register("more_elytras",
			() -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.more_elytras.more_elytras")).m_257737_(() -> new ItemStack(MoreElytrasModItems.TAB_ICON.get())).m_257501_((parameters, tabData) -> {
				// Entries appear in the order they are accepted. The table goes in through its
				// block's item form, which relies on the item that MoreElytrasModItems registers
				// under the block's name.
				tabData.m_246326_(MoreElytrasModBlocks.ELYTRA_TABLE.get().m_5456_());
				tabData.m_246326_(MoreElytrasModItems.IRON_ELYTRA_CHESTPLATE.get());
				tabData.m_246326_(MoreElytrasModItems.GOLDEN_ELYTRA_CHESTPLATE.get());
				tabData.m_246326_(MoreElytrasModItems.DIAMOND_ELYTRA_CHESTPLATE.get());
				tabData.m_246326_(MoreElytrasModItems.EMERALD_ELYTRA_CHESTPLATE.get());
				tabData.m_246326_(MoreElytrasModItems.NETHERITE_ELYTRA_CHESTPLATE.get());
				tabData.m_246326_(MoreElytrasModItems.TNT_ELYTRA_CHESTPLATE.get());
			}).m_257652_());
}
