package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.client.ItemProConfigScreen;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ConfigCommandTest {
	@TempDir
	Path gameDir;

	/**
	 * At 640 by 360 the inventory's corner is at (232, 97), so the mouse lands at (240, 239).
	 */
	private void startWithSwordHovered() throws Exception {
		Game.start(gameDir, 640, 360);
		Game.play("give minecraft:diamond_sword minecraft:sharpness 5", "inventory");
		Game.hoverFirstSlot();
	}

	private void reloadFrom(String json) throws Exception {
		Files.writeString(gameDir.resolve("config/itempro.json"), json);
		Game.play("/itempro reload", "inventory");
	}

	@Test
	void configScreenSavesEachClickAndThePanelFollows() throws Exception {
		startWithSwordHovered();
		Game.play("/itempro config");
		assertInstanceOf(ItemProConfigScreen.class, Game.screen());
		assertTrue(Game.frame().containsAll(List.of("ItemPro Configuration", "Configure ItemPro panel and display options", "Panel Enabled: ON", "Done")));
		Game.play("click 320 70");
		assertTrue(Game.frame().contains("Panel Enabled: OFF"));
		// Pretty printing puts a space after the colon, which this match relies on; the file is
		// already written by the click, before Done.
		assertTrue(Files.readString(gameDir.resolve("config/itempro.json")).contains("\"panelEnabled\": false"));
		Game.play("click 320 340");
		assertNull(Game.screen());
		Game.play("inventory");
		// With the panel off, the inventory frame draws no text at all, so the empty list is the
		// whole check.
		assertEquals(List.of(), Game.frame());
	}

	@Test
	void reloadRereadsTheFileAndSaysSo() throws Exception {
		startWithSwordHovered();
		// Only showCategory is in the file, and the loaded config keeps its field defaults for the
		// rest, so Origin still shows.
		reloadFrom("{\"showCategory\": false}");
		assertEquals(List.of("[ItemPro] Config reloaded!"), class_310.method_1551().chat);
		List<String> texts = Game.frame();
		assertFalse(texts.contains("Category:"));
		assertTrue(texts.contains("Origin:"));
	}

	@Test
	void eachShowToggleHidesItsOwnBlock() throws Exception {
		startWithSwordHovered();
		Map<String, String> blocks = Map.of("showEnchantments", "Enchantments:", "showCategory", "Category:",
				"showOrigin", "Origin:", "showDescription", "Description:");
		// Map.of gives no fixed order, which doesn't matter because each round writes a file
		// holding only its own key, which puts the others back to their defaults.
		for (Map.Entry<String, String> toggle : blocks.entrySet()) {
			reloadFrom("{\"" + toggle.getKey() + "\": false}");
			List<String> texts = Game.frame();
			for (String header : blocks.values()) assertEquals(!header.equals(toggle.getValue()), texts.contains(header), toggle.getKey() + " " + header);
		}
	}

	@Test
	void thePreferredSideWinsWhenItHasRoomElseTheUsualOrder() throws Exception {
		startWithSwordHovered();
		reloadFrom("{\"panelPosition\": \"RIGHT\"}");
		Game.frame();
		// The inventory spans x 232 to 408 here, so a hint right of 408 puts the panel on the
		// right.
		assertTrue(Game.drawn("Press G to show more").x() > 232 + 176);
		reloadFrom("{\"panelPosition\": \"ABOVE\"}");
		Game.frame();
		// A hint left of 232 means ABOVE was passed over and the usual order put the panel on the
		// left.
		assertTrue(Game.drawn("Press G to show more").x() < 232);
	}

	@Test
	void anUnreadableFileKeepsTheDefaults() throws Exception {
		startWithSwordHovered();
		// The cut-off JSON fails to parse, and load starts from fresh defaults, so the
		// panelEnabled false before the break is not kept.
		reloadFrom("{\"panelEnabled\": false, \"showCategory\": ");
		assertTrue(Game.frame().containsAll(List.of("Enchantments:", "Category:", "Origin:", "Press G to show more")));
	}
}
