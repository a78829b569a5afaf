// Stand-in for Minecraft 1.20.1's LevelAccessor.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;

public interface LevelAccessor {
	RandomSource m_213780_();

	boolean m_5776_();
}
