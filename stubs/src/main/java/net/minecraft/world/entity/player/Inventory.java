// Stand-in for Minecraft 1.20.1's Inventory: the player's 36 main stacks, hotbar first.
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
	public final Player f_35978_;

	public Inventory(Player player) {
		super(36);
		this.f_35978_ = player;
	}

	/** Tops up matching stacks, then fills empty slots; true when all of the stack found room. */
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
			ItemStack there = m_8020_(i);
			if (!there.m_41619_() && ItemStack.m_150942_(stack, there)) {
				int moved = Math.min(stack.m_41613_(), there.m_41741_() - there.m_41613_());
				there.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < m_6643_() && !stack.m_41619_(); i++) {
			if (m_8020_(i).m_41619_())
				m_6836_(i, stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_())));
		}
		return stack.m_41619_();
	}

	/** What finds no room would be dropped at the player's feet; the stand-in has no item entities. */
	public void m_150079_(ItemStack stack) {
		m_36054_(stack);
	}
}
