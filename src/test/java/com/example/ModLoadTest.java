/*
 * Checks that the mod loads in a fresh game: its item data is read, its client command opens the
 * config screen, and G with nothing hovered keeps the inventory open.
 */
package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.example.client.ItemInfoLoader;
import com.example.client.ItemProConfigScreen;

import java.nio.file.Path;

import net.minecraft.class_2960;
import net.minecraft.class_490;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test class runs in a JVM of its own, and no test here hovers an item.
class ModLoadTest {
	@TempDir
	Path gameDir;

	@Test
	void loadsThroughFabricModJsonWithItsCommandAndItems() throws Exception {
		Game.start(gameDir, 640, 360);
		assertEquals("Weapon", ItemInfoLoader.get(class_2960.method_12829("minecraft:diamond_sword")).category);
		Game.play("/itempro config");
		assertInstanceOf(ItemProConfigScreen.class, Game.screen());
	}

	@Test
	void gWithNothingHoveredLeavesTheInventoryOpen() throws Exception {
		Game.start(gameDir, 640, 360);
		// The render sets the focused slot; the mouse is never moved onto a slot, so no slot is
		// focused when G comes.
		Game.play("give minecraft:apple", "inventory", "render", "key 71");
		assertInstanceOf(class_490.class, Game.screen());
	}
}
