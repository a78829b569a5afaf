/*
 * Exercises the elytra chestplates on a launched game. glideIn equips one on the server player,
 * sets a fixed velocity and starts a glide. The tests then advance server ticks and check speed,
 * damage, glide state, effects, the shared work queue and rendering.
 */
package net.allatix.moreelytras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

/** The chestplates glide, speed up, give their effect and are drawn with their models. */
class ChestplateTest {
	private Minecraft minecraft;
	private ServerPlayer player;

	private ItemStack glideIn(String chestplate) {
		minecraft = Minecraft.launch();
		player = minecraft.f_91074_.server;
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("more_elytras", chestplate + "_elytra_chestplate")));
		player.m_8061_(EquipmentSlot.CHEST, stack);
		// A velocity of (0.6, -0.25, 0.8) gives a horizontal speed of exactly 1.0, so each factor
		// below reads directly as the new horizontal speed.
		player.m_20256_(new Vec3(0.6, -0.25, 0.8));
		assertTrue(player.m_36319_());
		return stack;
	}

	private void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			minecraft.tickServer();
	}

	/**
	 * Expected multipliers for each chestplate; TNT is absent because it has no tick procedure.
	 */
	@ParameterizedTest
	@CsvSource({"iron, 1.05", "golden, 1.1", "diamond, 1.15", "emerald, 1.1", "netherite, 1.25"})
	void twentyTicksOfGlidingMultiplyTheHorizontalSpeedOnceAndWearOnePoint(String chestplate, double factor) {
		ItemStack stack = glideIn(chestplate);
		// Through 19 ticks the velocity must be untouched, so the boost comes only on the 20th
		// tick.
		tick(19);
		assertEquals(new Vec3(0.6, -0.25, 0.8), player.m_20184_());
		tick(1);
		// Netherite example: 0.6 × 1.25 = 0.75 and 0.8 × 1.25 = 1.0, while the vertical part stays
		// at -0.25.
		assertEquals(0.6 * factor, player.m_20184_().m_7096_(), 1e-9);
		assertEquals(-0.25, player.m_20184_().m_7098_());
		assertEquals(0.8 * factor, player.m_20184_().m_7094_(), 1e-9);
		// One point of wear after 20 ticks matches the every-20th-tick rule in
		// ElytraArmorItem.elytraFlightTick, which only wears the stack on the server.
		assertEquals(1, stack.m_41773_());
		assertTrue(player.m_21255_());
	}

	@Test
	void noBoostWhenTheGlideEndedBeforeTheTwentiethTick() {
		glideIn("netherite");
		tick(10);
		// Ending the glide halfway means this flight never reaches the 20-tick mark, so the
		// velocity stays as it was set.
		player.m_36321_();
		tick(10);
		assertEquals(new Vec3(0.6, -0.25, 0.8), player.m_20184_());
	}

	/** The client ticks the worn chestplate on its own thread, so its procedure queues work beside the server's ticks. */
	@Test
	void workQueuedFromTheClientThreadWhileTheServerTicksAllRuns() throws InterruptedException {
		minecraft = Minecraft.launch();
		AtomicInteger ran = new AtomicInteger();
		// Queues 100000 one-tick jobs from a second thread while this thread keeps ticking the
		// server. This races the adds against the removeIf in MoreElytrasMod.tick on the
		// concurrent queue.
		Thread client = new Thread(() -> {
			for (int i = 0; i < 100000; i++)
				MoreElytrasMod.queueServerWork(1, ran::incrementAndGet);
		});
		client.start();
		while (client.isAlive())
			minecraft.tickServer();
		client.join();
		// One more tick after the join runs any job added after the last tick inside the loop,
		// since a one-tick job falls due on the next tick.
		minecraft.tickServer();
		assertEquals(100000, ran.get());
	}

	@ParameterizedTest
	@CsvSource({"iron", "golden", "diamond", "emerald", "netherite"})
	void atMaxDamageMinusTwoTheGlideStopsAndTheDamageHolds(String chestplate) {
		ItemStack stack = glideIn(chestplate);
		stack.m_41721_(stack.m_41776_() - 2);
		tick(1);
		assertFalse(player.m_21255_());
		assertEquals(stack.m_41776_() - 2, stack.m_41773_());
		tick(40);
		assertEquals(stack.m_41776_() - 2, stack.m_41773_());
	}

	@Test
	void aNearlyBrokenChestplateCannotStartAGlide() {
		ItemStack stack = glideIn("tnt");
		player.m_36321_();
		// canElytraFly needs the damage to be below max - 1. At exactly max - 1 the comparison is
		// false, so a new glide cannot start.
		stack.m_41721_(stack.m_41776_() - 1);
		assertFalse(player.m_36319_());
	}

	@Test
	void theEmeraldChestplateGivesHeroOfTheVillageOnTheServerWhileGliding() {
		glideIn("emerald");
		// Ends the glide started by glideIn, so the next tick runs without one and no effect is
		// given.
		player.m_36321_();
		tick(1);
		assertFalse(player.m_21023_(MobEffects.f_19595_));
		// Starts a new glide. The effect appears only after the following tick, and only on the
		// server player.
		assertTrue(player.m_36319_());
		tick(1);
		assertTrue(player.m_21023_(MobEffects.f_19595_));
		assertFalse(minecraft.f_91074_.m_21023_(MobEffects.f_19595_));
	}

	@ParameterizedTest
	@CsvSource({"iron, Modelironelytra", "golden, Modelgoldenelytra", "diamond, Modeldiamondelytra", "emerald, Modelemeraldelytra",
			"netherite, Modelnetheriteelytra", "tnt, Modeltntelytra"})
	void eachWornChestplateDrawsAllThreeWingGroupsOfItsOwnModel(String chestplate, String model) throws ReflectiveOperationException {
		minecraft = Minecraft.launch();
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("more_elytras", chestplate + "_elytra_chestplate"));
		minecraft.f_91074_.m_8061_(EquipmentSlot.CHEST, new ItemStack(item));
		Class<?> modelClass = Class.forName("net.allatix.moreelytras.client.model." + model);
		// The extension comes from wornModel, which builds a fresh model from the chestplate's own
		// layer.
		assertInstanceOf(modelClass, IClientItemExtensions.of(item).getGenericArmorModel(minecraft.f_91074_, new ItemStack(item), EquipmentSlot.CHEST, null));

		List<ModelPart.Cube> drawn = new ArrayList<>();
		List<ResourceLocation> textures = HumanoidArmorLayer.renderArmour(minecraft.f_91074_, new PoseStack(), drawn::add);
		// The single texture is the path that ElytraArmorItem builds from the material name.
		assertEquals(List.of(new ResourceLocation("more_elytras", "textures/models/armor/" + chestplate + "_elytra_layer_1.png")), textures);

		ModelPart root = minecraft.m_167973_().m_171103_((ModelLayerLocation) modelClass.getField("LAYER_LOCATION").get(null));
		List<ModelPart.Cube> groups = new ArrayList<>();
		for (String group : List.of("wingsstanding", "wingsflying", "wingsspread")) {
			int start = groups.size();
			// Renders each wing group on its own, collecting cubes in the order standing, flying,
			// spread. The worn render must produce exactly this sequence.
			root.m_171324_(group).m_104306_(new PoseStack(), groups::add, 0, 0, 1, 1, 1, 1);
			assertTrue(groups.size() > start, group + " has cubes");
		}
		assertEquals(groups, drawn);
	}
}
