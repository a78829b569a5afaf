// Stand-in for Minecraft 1.20.1's Component: a translatable text.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class Component {
	private final String key;

	private Component(String key) {
		this.key = key;
	}

	public static Component m_237115_(String key) {
		return new Component(key);
	}

	public String getString() {
		return Language.getOrDefault(key);
	}

	@Override
	public String toString() {
		return "translation{key='" + key + "'}";
	}
}
