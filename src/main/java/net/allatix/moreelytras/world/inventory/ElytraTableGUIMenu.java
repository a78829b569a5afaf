package net.allatix.moreelytras.world.inventory;

import java.util.HashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.allatix.moreelytras.init.MoreElytrasModMenus;

/**
 * The elytra table's menu: an elytra slot and a phantom membrane slot on a container of its own,
 * then the player's inventory. Slots 0 and 1 are the table's, 2 to 37 the player's.
 */
public class ElytraTableGUIMenu extends AbstractContainerMenu {
	public static final HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * Each menu has its own two-slot container, so nothing is stored in the block. The stacks go
	 * back to the player on close.
	 */
	private final Container internal = new SimpleContainer(2);

	/**
	 * The extra data holds the table's position, as the block writes it.
	 */
	public ElytraTableGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(MoreElytrasModMenus.ELYTRA_TABLE_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// This reads the single BlockPos that the block writes. On the client it is the pos sent
		// by openScreen.
		BlockPos pos = extraData.m_130135_();
		this.x = pos.m_123341_();
		this.y = pos.m_123342_();
		this.z = pos.m_123343_();
		// These positions match the slot icons that ElytraTableGUIScreen draws.
		this.m_38897_(new Slot(internal, 0, 79, 30));
		this.m_38897_(new Slot(internal, 1, 115, 47));
		// The three main rows are inventory indexes 9 to 35. For example, row 0, column 0 is index
		// 9, drawn at 8, 84.
		for (int row = 0; row < 3; ++row)
			for (int col = 0; col < 9; ++col)
				this.m_38897_(new Slot(inv, col + (row + 1) * 9, 8 + col * 18, 84 + row * 18));
		// The hotbar is inventory indexes 0 to 8, on the row below at 142, and becomes menu slots
		// 29 to 37.
		for (int col = 0; col < 9; ++col)
			this.m_38897_(new Slot(inv, col, 8 + col * 18, 142));
	}

	/**
	 * Valid while the player stays within 8 blocks of the table.
	 */
	@Override
	public boolean m_6875_(Player player) {
		// 64 is 8 squared, measured to the centre of the table's block.
		return player.m_20275_(x + 0.5, y + 0.5, z + 0.5) <= 64.0;
	}

	/**
	 * Shift-click: a table stack goes to the inventory, an inventory stack to the table.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		Slot slot = this.f_38839_.get(index);
		if (!slot.m_6657_())
			return ItemStack.f_41583_;
		ItemStack stack = slot.m_7993_();
		ItemStack moved = stack.m_41777_();
		// A table stack goes to slots 2 to the end, searched from the end (true), which reaches
		// the hotbar first. An inventory stack goes to slots 0 and 1. When nothing moves, an empty
		// result is returned.
		if (index < 2 ? !this.m_38903_(stack, 2, this.f_38839_.size(), true) : !this.m_38903_(stack, 0, 2, false))
			return ItemStack.f_41583_;
		slot.m_5852_(stack.m_41619_() ? ItemStack.f_41583_ : stack);
		// This returns the copy taken before the move, not what is left in the slot.
		return moved;
	}

	/**
	 * Stacks left in the table go back to the player.
	 */
	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// This runs after the super call, and it returns everything left in the table's own
		// container to the player.
		this.m_150411_(playerIn, internal);
	}
}
