/*
 * Checks what loading the mod registers: the block, the exact list of item ids, the menu type, the
 * creative tab, the key mapping, the player-variables capability and six model layers, each of
 * which must bake and hold a part named wingsspread. A second test reads the creative tab's title,
 * icon and displayed stacks in order.
 */
package net.allatix.moreelytras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import net.allatix.moreelytras.block.ElytraTableBlock;
import net.allatix.moreelytras.client.model.Modeldiamondelytra;
import net.allatix.moreelytras.client.model.Modelemeraldelytra;
import net.allatix.moreelytras.client.model.Modelgoldenelytra;
import net.allatix.moreelytras.client.model.Modelironelytra;
import net.allatix.moreelytras.client.model.Modelnetheriteelytra;
import net.allatix.moreelytras.client.model.Modeltntelytra;
import net.allatix.moreelytras.init.MoreElytrasModBlocks;
import net.allatix.moreelytras.init.MoreElytrasModItems;
import net.allatix.moreelytras.init.MoreElytrasModKeyMappings;
import net.allatix.moreelytras.init.MoreElytrasModTabs;
import net.allatix.moreelytras.network.MoreElytrasModVariables;

/** The host loads the mod by its annotations and the registers fill. */
class LoadTest {
	/**
	 * Builds an id in the mod's more_elytras namespace.
	 */
	private static ResourceLocation id(String path) {
		return new ResourceLocation("more_elytras", path);
	}

	@Test
	void loadingFillsEveryRegisterAndRegistersTheClientParts() {
		// Each test calls launch; the host's note says the mod is loaded only on the first call.
		Minecraft minecraft = Minecraft.launch();
		assertInstanceOf(ElytraTableBlock.class, ForgeRegistries.BLOCKS.getValue(id("elytra_table")));
		// Compared as lists, so the item registry must hold these eight ids and no others, in this
		// order.
		assertEquals(Stream.of("elytra_table", "iron_elytra_chestplate", "golden_elytra_chestplate", "diamond_elytra_chestplate", "emerald_elytra_chestplate",
				"netherite_elytra_chestplate", "tnt_elytra_chestplate", "tab_icon").map(LoadTest::id).toList(), List.copyOf(ForgeRegistries.ITEMS.getKeys()));
		assertTrue(ForgeRegistries.MENU_TYPES.getKeys().contains(id("elytra_table_gui")));
		assertTrue(ForgeRegistries.CREATIVE_MODE_TABS.getKeys().contains(id("more_elytras")));
		assertTrue(KeyMapping.registered().contains(MoreElytrasModKeyMappings.ELYTRA_ABILITY));
		assertTrue(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY.isRegistered());
		for (ModelLayerLocation layer : List.of(Modelironelytra.LAYER_LOCATION, Modelgoldenelytra.LAYER_LOCATION, Modeldiamondelytra.LAYER_LOCATION,
				Modelemeraldelytra.LAYER_LOCATION, Modelnetheriteelytra.LAYER_LOCATION, Modeltntelytra.LAYER_LOCATION))
			minecraft.m_167973_().m_171103_(layer).m_171324_("wingsspread");
	}

	@Test
	void creativeTabShowsItsTitleIconAndTheSevenStacksInOrder() {
		Minecraft.launch();
		CreativeModeTab tab = MoreElytrasModTabs.MORE_ELYTRAS.get();
		assertEquals("More Elytras", tab.m_40786_().getString());
		assertEquals(MoreElytrasModItems.TAB_ICON.get(), tab.m_40787_().m_41720_());
		List<Item> expected = List.of(MoreElytrasModBlocks.ELYTRA_TABLE.get().m_5456_(), MoreElytrasModItems.IRON_ELYTRA_CHESTPLATE.get(),
				MoreElytrasModItems.GOLDEN_ELYTRA_CHESTPLATE.get(), MoreElytrasModItems.DIAMOND_ELYTRA_CHESTPLATE.get(), MoreElytrasModItems.EMERALD_ELYTRA_CHESTPLATE.get(),
				MoreElytrasModItems.NETHERITE_ELYTRA_CHESTPLATE.get(), MoreElytrasModItems.TNT_ELYTRA_CHESTPLATE.get());
		// Seven stacks: the tab_icon item is registered but not displayed in the tab.
		assertEquals(expected, tab.displayItems().stream().map(ItemStack::m_41720_).toList());
		// The table's block item must be the same object as the registered ELYTRA_TABLE item.
		assertEquals(MoreElytrasModItems.ELYTRA_TABLE.get(), expected.get(0));
	}
}
