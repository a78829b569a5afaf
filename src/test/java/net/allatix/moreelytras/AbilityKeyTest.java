/*
 * Checks the ability key end to end. Each test puts a chestplate on both the server and client
 * copies of the player and presses X for one client tick. It then inspects the primed TNT in the
 * server level, the ElytraCooldown flag on each side, and the HUD text.
 */
package net.allatix.moreelytras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.allatix.moreelytras.network.MoreElytrasModVariables;

/** The ability key drops TNT once, and the HUD shows the cooldown. */
class AbilityKeyTest {
	private Minecraft minecraft;
	private ServerPlayer player;

	private void wear(String chestplate) {
		minecraft = Minecraft.launch();
		player = minecraft.f_91074_.server;
		// The player stands at (10.5, 70.2, -3.5), so after flooring, the dropped TNT's block
		// position is expected at (10, 70, -4).
		player.m_6034_(10.5, 70.2, -3.5);
		// Both copies wear the chestplate: the server runs the ability, while the client ticks the
		// armour and draws the HUD.
		for (Player side : List.of(player, minecraft.f_91074_))
			side.m_8061_(EquipmentSlot.CHEST, new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("more_elytras", chestplate + "_elytra_chestplate"))));
	}

	private void pressX() {
		minecraft.pressKey(GLFW.GLFW_KEY_X);
		// The key is held for exactly one client tick before it is released.
		minecraft.tick();
		minecraft.releaseKey(GLFW.GLFW_KEY_X);
	}

	private List<Entity> tnt() {
		return minecraft.serverLevel.entities.stream().filter(PrimedTnt.class::isInstance).toList();
	}

	private static boolean cooldown(Player player) {
		// Reads the flag straight from the capability; the test relies on it being attached to the
		// player.
		return player.getCapability(MoreElytrasModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).ElytraCooldown;
	}

	@ParameterizedTest
	@ValueSource(strings = {"tnt", "emerald"})
	void aPressWhileGlidingDropsOnePrimedTntAndSetsTheCooldownOnBothSides(String chestplate) {
		wear(chestplate);
		assertTrue(player.m_36319_());
		pressX();
		List<Entity> dropped = tnt();
		assertEquals(1, dropped.size());
		Entity primed = dropped.get(0);
		assertEquals(new BlockPos(10, 70, -4), BlockPos.m_274561_(primed.m_20185_(), primed.m_20186_(), primed.m_20189_()));
		assertTrue(cooldown(player));
		assertTrue(cooldown(minecraft.f_91074_));
		// A second press during the cooldown must not drop any more TNT.
		pressX();
		assertEquals(1, tnt().size());
	}

	@Test
	void aPressWhileNotGlidingDoesNothing() {
		wear("tnt");
		pressX();
		// Without a started glide, the press drops nothing and leaves the cooldown unset.
		assertEquals(List.of(), tnt());
		assertFalse(cooldown(player));
	}

	@Test
	void aPressInAnotherChestplateDoesNothing() {
		wear("diamond");
		assertTrue(player.m_36319_());
		pressX();
		assertEquals(List.of(), tnt());
		assertFalse(cooldown(player));
	}

	@Test
	void theHudShowsReadyThenCooldownWhileTheTntChestplateIsWorn() {
		wear("tnt");
		// Starts the glide; its return value is not needed here.
		player.m_36319_();
		assertEquals(List.of("Ability ready"), texts());
		pressX();
		assertEquals(List.of("Ability on cooldown"), texts());
		// Only the client's chest slot is cleared, because the HUD reads the client player.
		minecraft.f_91074_.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		assertEquals(List.of(), texts());
	}

	private List<String> texts() {
		return minecraft.render().drawn.stream().map(drawn -> drawn.what()).toList();
	}
}
