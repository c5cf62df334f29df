/*
 * Reads a bundled JSON object that maps item id strings to objects with category, origin and
 * description, and keeps the result in a static map that get answers from. init empties the map
 * first. After that, a missing resource, a null parse or any exception ends the load and keeps
 * only the entries added before it.
 */
package com.example.client;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;

@Environment(EnvType.CLIENT)
public class ItemInfoLoader {
	private static final Gson GSON = new Gson();
	private static final Map<class_2960, ItemInfo> ITEM_INFO = new HashMap<>();
	private static final String ITEMS_JSON_PATH = "assets/itempro/items.json";

	public static void init() {
		ITEM_INFO.clear();
		try {
			ClassLoader cl = ItemInfoLoader.class.getClassLoader();
			try (InputStream in = cl.getResourceAsStream(ITEMS_JSON_PATH)) {
				if (in == null) {
					System.err.println("[ItemPro] Could not find items.json at: " + ITEMS_JSON_PATH);
					return;
				}

				try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
					JsonObject root = GSON.fromJson(reader, JsonObject.class);

					if (root == null) {
						System.err.println("[ItemPro] Failed to parse items.json");
						return;
					}

					for (Map.Entry<String, JsonElement> e : root.entrySet()) {
						class_2960 id = class_2960.method_12829(e.getKey());
						// Keys that method_12829 returns null for are skipped without a message.
						if (id == null) continue;

						// A value that is not a JSON object throws here, which ends the whole load
						// in the catch below.
						JsonObject obj = e.getValue().getAsJsonObject();
						// A missing field becomes an empty string; a present field that
						// getAsString cannot read throws and ends the load.
						String category = obj.has("category") ? obj.get("category").getAsString() : "";
						String origin = obj.has("origin") ? obj.get("origin").getAsString() : "";
						String description = obj.has("description") ? obj.get("description").getAsString() : "";

						ITEM_INFO.put(id, new ItemInfo(category, origin, description));
					}

					System.out.println("[ItemPro] Loaded " + ITEM_INFO.size() + " item definitions");
				}
			}
		} catch (Exception e) {
			System.err.println("[ItemPro] Error loading items.json: " + e.getMessage());
			e.printStackTrace();
		}
	}

	/**
	 * Null for ids without an entry, which includes every id before init or after a load that
	 * found nothing.
	 */
	public static ItemInfo get(class_2960 id) {
		return ITEM_INFO.get(id);
	}
}
