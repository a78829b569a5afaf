// Stand-in for Minecraft 1.20.1's Ingredient: the stand-in has no crafting or repairing, so only the empty ingredient is made.
package net.minecraft.world.item.crafting;

public class Ingredient {
	private static final Ingredient EMPTY = new Ingredient();

	public static Ingredient m_151265_() {
		return EMPTY;
	}
}
