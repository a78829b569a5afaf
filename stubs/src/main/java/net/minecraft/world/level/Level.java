// Stand-in for Minecraft 1.20.1's Level.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;

public abstract class Level implements LevelAccessor {
	private final RandomSource random = RandomSource.create();

	@Override
	public RandomSource m_213780_() {
		return random;
	}
}
