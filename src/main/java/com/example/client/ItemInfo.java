/*
 * Holds the three texts shown for an item; ItemInfoLoader puts an empty string in place of any
 * missing field.
 */
package com.example.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ItemInfo {
	public final String category;
	public final String origin;
	public final String description;

	public ItemInfo(String category, String origin, String description) {
		this.category = category;
		this.origin = origin;
		this.description = description;
	}
}
