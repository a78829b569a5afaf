// Stand-in for Minecraft 1.20.1's KeyMapping: a key bound to a GLFW code, pressed through the host's keyboard.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
	private static final List<KeyMapping> REGISTERED = new ArrayList<>();
	private final String name;
	private final int key;
	private final String category;
	private int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
		this.category = category;
	}

	/**
	 * Ignores its argument; Minecraft's KeyMapping records whether the key is held.
	 */
	public void m_7249_(boolean down) {
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	/** Host: the options' key list, filled at RegisterKeyMappingsEvent. */
	public static List<KeyMapping> registered() {
		return REGISTERED;
	}

	/** Host: a press or release of a GLFW key reaches every registered mapping bound to it. */
	public static void set(int key, boolean down) {
		for (KeyMapping mapping : List.copyOf(REGISTERED)) {
			if (mapping.key == key) {
				if (down)
					mapping.clickCount++;
				mapping.m_7249_(down);
			}
		}
	}

	@Override
	public String toString() {
		return name + " (" + category + ")";
	}
}
