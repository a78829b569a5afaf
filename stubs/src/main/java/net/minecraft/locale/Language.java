// Stand-in for Minecraft 1.20.1's Language: the en_us texts of every loaded namespace, read with Gson.
package net.minecraft.locale;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonParser;

public class Language {
	private static final Map<String, String> TEXTS = new HashMap<>();

	/** Host: reads assets/<namespace>/lang/en_us.json. */
	public static void load(String namespace) {
		var in = Language.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
		if (in == null)
			return;
		try (var reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(entry -> TEXTS.put(entry.getKey(), entry.getValue().getAsString()));
		} catch (java.io.IOException e) {
			throw new IllegalStateException("Unreadable language file of " + namespace, e);
		}
	}

	/** Host: the text for a key, or the key itself when no file has it, as in the game. */
	public static String getOrDefault(String key) {
		return TEXTS.getOrDefault(key, key);
	}
}
