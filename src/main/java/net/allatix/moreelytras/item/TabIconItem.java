/*
 * Defines an item type whose only settings are m_41487_(64) and common rarity, with no behaviour
 * of its own.
 */
package net.allatix.moreelytras.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class TabIconItem extends Item {
	public TabIconItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
