// Stand-in for Minecraft 1.20.1's Player with Forge 47's armour tick.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	/** The open menu; null while only the player's own inventory is open. */
	public AbstractContainerMenu f_36096_;

	protected Player(Level level) {
		super(null, level);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/**
	 * Unlike the game, no check for ground, water or levitation before gliding starts.
	 */
	public boolean m_36319_() {
		ItemStack chest = m_6844_(EquipmentSlot.CHEST);
		if (fallFlying || chest.m_41619_() || !chest.m_41720_().canElytraFly(chest, this))
			return false;
		m_36320_();
		return true;
	}

	public void m_36320_() {
		fallFlying = true;
	}

	public void m_36321_() {
		fallFlying = false;
	}

	public void m_6915_() {
		f_36096_ = null;
	}

	/** Each worn armour piece ticks before the glide is updated. */
	@Override
	public void tick() {
		for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.FEET, EquipmentSlot.LEGS, EquipmentSlot.CHEST, EquipmentSlot.HEAD}) {
			ItemStack stack = m_6844_(slot);
			if (!stack.m_41619_())
				stack.m_41720_().onArmorTick(stack, m_9236_(), this);
		}
		super.tick();
	}
}
