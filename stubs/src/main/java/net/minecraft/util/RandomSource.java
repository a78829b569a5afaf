// Stand-in for Minecraft 1.20.1's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	float m_188501_();

	/** Host: a source backed by java.util.Random. */
	static RandomSource create() {
		return new Random()::nextFloat;
	}
}
