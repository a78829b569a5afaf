/*
 * Drives the elytra table through the host's Minecraft: before each test the server player stands
 * at (2.5, 64, 3.5), calls m_6227_ on the table at (3, 64, 5) and keeps the menu that opens. The
 * tests then check the screen and what it draws, that Escape closes the table and returns both
 * stacks to the inventory, that shift-clicks move stacks both ways, and that a server tick closes
 * the table once the player has moved away.
 */
package net.allatix.moreelytras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Drawn;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.allatix.moreelytras.client.gui.ElytraTableGUIScreen;
import net.allatix.moreelytras.init.MoreElytrasModBlocks;
import net.allatix.moreelytras.init.MoreElytrasModItems;
import net.allatix.moreelytras.world.inventory.ElytraTableGUIMenu;

/** Using the table opens its menu and screen; closing it gives the stacks back. */
class ElytraTableTest {
	private Minecraft minecraft;
	private ServerPlayer player;
	private ElytraTableGUIMenu menu;

	@BeforeEach
	void useTheTable() {
		minecraft = Minecraft.launch();
		// The server side of the player pair that launch creates; the menu is opened and checked
		// on this side.
		player = minecraft.f_91074_.server;
		player.m_6034_(2.5, 64, 3.5);
		Block table = MoreElytrasModBlocks.ELYTRA_TABLE.get();
		assertEquals(InteractionResult.SUCCESS, table.m_6227_(table.m_49966_(), player.m_9236_(), new BlockPos(3, 64, 5), player, InteractionHand.MAIN_HAND, null));
		menu = (ElytraTableGUIMenu) player.f_36096_;
	}

	@Test
	void usingTheTableOpensItsScreenForThatPositionAndDrawsIt() {
		ElytraTableGUIScreen screen = assertInstanceOf(ElytraTableGUIScreen.class, minecraft.f_91080_);
		ElytraTableGUIMenu clientMenu = (ElytraTableGUIMenu) minecraft.f_91074_.f_36096_;
		for (ElytraTableGUIMenu side : List.of(menu, clientMenu))
			assertEquals(List.of(3, 64, 5), List.of(side.x, side.y, side.z));
		assertEquals(minecraft.f_91074_, clientMenu.entity);
		// The screen centres its 176 by 166 image in the 427 by 240 window, so left = (427 - 176)
		// / 2 = 125 and top = (240 - 166) / 2 = 37.
		int left = (Minecraft.WIDTH - 176) / 2, top = (Minecraft.HEIGHT - 166) / 2;
		// Background first, then the two slot images, then the title, all offset from the same
		// corner.
		assertEquals(List.of(new Drawn("more_elytras:textures/screens/elytra_table_gui.png", left, top),
				new Drawn("more_elytras:textures/screens/elytraslot.png", left + 79, top + 30),
				new Drawn("more_elytras:textures/screens/phantom_membrane_slot.png", left + 115, top + 47),
				new Drawn("Elytra Table", left + 55, top + 2)), minecraft.render().drawn);
	}

	@Test
	void escapeClosesTheTableAndGivesItsStacksBack() {
		Item membrane = MoreElytrasModItems.TAB_ICON.get();
		menu.f_38839_.get(0).m_5852_(new ItemStack(MoreElytrasModItems.DIAMOND_ELYTRA_CHESTPLATE.get()));
		menu.f_38839_.get(1).m_5852_(new ItemStack(membrane, 5));
		player.m_150109_().m_6836_(0, new ItemStack(membrane, 60));
		// Expected result: the chestplate sits in the empty slot 1, four of the five membranes
		// fill slot 0 from 60 to 64, and the fifth sits in slot 2.
		minecraft.pressKey(GLFW.GLFW_KEY_ESCAPE);
		assertNull(minecraft.f_91080_);
		assertNull(player.f_36096_);
		Inventory inventory = player.m_150109_();
		assertEquals(64, inventory.m_8020_(0).m_41613_());
		assertEquals(1, inventory.m_8020_(1).m_41613_());
		assertEquals(MoreElytrasModItems.DIAMOND_ELYTRA_CHESTPLATE.get(), inventory.m_8020_(1).m_41720_());
		assertEquals(1, inventory.m_8020_(2).m_41613_());
		assertTrue(menu.f_38839_.get(0).m_7993_().m_41619_() && menu.f_38839_.get(1).m_7993_().m_41619_());
	}

	@Test
	void shiftClickMovesStacksBetweenTheInventoryAndTheTable() {
		Item chestplate = MoreElytrasModItems.GOLDEN_ELYTRA_CHESTPLATE.get();
		player.m_150109_().m_6836_(9, new ItemStack(chestplate));
		assertEquals(chestplate, menu.m_7648_(player, 2).m_41720_());
		assertEquals(chestplate, menu.f_38839_.get(0).m_7993_().m_41720_());
		assertTrue(player.m_150109_().m_8020_(9).m_41619_());
		menu.f_38839_.get(1).m_5852_(new ItemStack(MoreElytrasModItems.TAB_ICON.get(), 3));
		// Expected to land in inventory index 8, not in the slot 9 emptied above.
		menu.m_7648_(player, 1);
		assertEquals(3, player.m_150109_().m_8020_(8).m_41613_());
		// Slot 1 is now empty, so a second shift-click moves nothing and gives an empty stack.
		assertTrue(menu.m_7648_(player, 1).m_41619_());
	}

	@Test
	void walkingAwayFromTheTableClosesIt() {
		minecraft.tickServer();
		assertEquals(menu, player.f_36096_);
		// Puts the player 17 blocks from the table along x; only the next server tick closes it.
		player.m_6034_(20, 64, 5);
		minecraft.tickServer();
		assertNull(player.f_36096_);
		assertNull(minecraft.f_91080_);
	}
}
