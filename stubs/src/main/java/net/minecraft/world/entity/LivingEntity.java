// Stand-in for Minecraft 1.20.1's LivingEntity with Forge 47's elytra hooks: equipment, effects and gliding.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	protected boolean fallFlying;
	private int fallFlyTicks;

	protected LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	public ItemStack m_6844_(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public boolean m_21255_() {
		return fallFlying;
	}

	/**
	 * Always true here; the game refuses an effect the entity cannot take.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.m_19544_(), effect);
		return true;
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	/** A glide goes on while the chest item can fly and its flight tick allows it. */
	@Override
	public void tick() {
		if (!fallFlying) {
			fallFlyTicks = 0;
			return;
		}
		ItemStack chest = m_6844_(EquipmentSlot.CHEST);
		fallFlying = !chest.m_41619_() && chest.m_41720_().canElytraFly(chest, this) && chest.m_41720_().elytraFlightTick(chest, this, fallFlyTicks);
		fallFlyTicks++;
	}
}
