package com.example;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.client.ItemDetailScreen;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_332;
import net.minecraft.class_490;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class InventoryPanelTest {
	@TempDir
	Path gameDir;

	/**
	 * Starts a fresh game at the given size with a sharpness-5 diamond sword hovered, draws one
	 * frame and returns where the hint was drawn, or null if it wasn't.
	 */
	private class_332.DrawnText hintWithSwordHovered(int width, int height) throws Exception {
		Game.start(gameDir, width, height);
		Game.play("give minecraft:diamond_sword minecraft:sharpness 5", "inventory");
		Game.hoverFirstSlot();
		Game.frame();
		return Game.drawn("Press G to show more");
	}

	@Test
	void showsTheHoveredItemLeftOfTheInventory() throws Exception {
		class_332.DrawnText hint = hintWithSwordHovered(640, 360);
		assertTrue(Game.frame().containsAll(List.of("Diamond Sword", "Enchantments:", "  • Sharpness 5", "Category:", "Weapon", "Origin:", "Description:")));
		// At width 640 the inventory's left edge is (640 - 176) / 2 = 232.
		assertTrue(hint.x() < 232);
	}

	@Test
	void placesThePanelBelowOrInTheCornerWhenTheSidesLackRoom() throws Exception {
		// The inventory's bottom here is (600 - 166) / 2 + 166 = 383, so the hint lies below it.
		assertTrue(hintWithSwordHovered(400, 600).y() > (600 - 166) / 2 + 166);
		class_332.DrawnText corner = hintWithSwordHovered(320, 240);
		assertEquals(List.of(15, 152), List.of(corner.x(), corner.y()));
	}

	@Test
	void anItemThatItemsJsonDoesNotDescribeHasNoInfoBlocks() throws Exception {
		Game.start(gameDir, 640, 360);
		Game.play("give minecraft:stone", "inventory");
		Game.hoverFirstSlot();
		assertEquals(List.of("Stone", "Press G to show more"), Game.frame());
	}

	@Test
	void gOpensTheDetailsAndGOrEscapeReturnToTheInventory() throws Exception {
		hintWithSwordHovered(640, 360);
		Game.play("key 71");
		assertInstanceOf(ItemDetailScreen.class, Game.screen());
		assertTrue(Game.frame().containsAll(List.of("Item Details", "Diamond Sword", "  • Sharpness 5", "Weapon", "Press G or ESC to close")));
		Game.play("key 71");
		assertInstanceOf(class_490.class, Game.screen());
		// G reopens the details, and Escape then also goes back to the inventory rather than
		// closing every screen.
		Game.play("key 71", "key 256");
		assertInstanceOf(class_490.class, Game.screen());
	}

	@Test
	void gTypedIntoTheSearchFieldOpensNothing() throws Exception {
		hintWithSwordHovered(640, 360);
		// The first click focuses the search field, so G is typed into it; the second lands off it
		// and takes the focus away.
		Game.play("click 245 110", "key 71");
		assertInstanceOf(class_490.class, Game.screen());
		Game.play("click 245 150", "key 71");
		assertInstanceOf(ItemDetailScreen.class, Game.screen());
	}

	/** Where a text stands in the frame drawn after the wheel turns by the amount. */
	private int yAfterScroll(int amount, String text) throws Exception {
		Game.play("scroll " + amount);
		Game.frame();
		return Game.drawn(text).y();
	}

	@Test
	void scrollingTheDetailsIsHeldAtBothEnds() throws Exception {
		hintWithSwordHovered(640, 280);
		Game.play("key 71");
		int top = yAfterScroll(0, "Diamond Sword");
		assertEquals(top, yAfterScroll(3, "Diamond Sword"));
		// One wheel notch down moves the content up 10 px; at the top, scrolling up changes
		// nothing.
		assertEquals(top - 10, yAfterScroll(-1, "Diamond Sword"));
		int bottom = yAfterScroll(-100, "Weapon");
		assertEquals(bottom, yAfterScroll(-1, "Weapon"));
		// At the bottom the title lies outside the scissor, so it isn't drawn.
		assertFalse(Game.frame().contains("Diamond Sword"));
	}
}
