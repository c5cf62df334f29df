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
		assertTrue(hint.x() < 232);
	}

	@Test
	void placesThePanelBelowOrInTheCornerWhenTheSidesLackRoom() throws Exception {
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
		Game.play("key 71", "key 256");
		assertInstanceOf(class_490.class, Game.screen());
	}

	@Test
	void scrollingTheDetailsIsHeldAtBothEnds() throws Exception {
		hintWithSwordHovered(640, 280);
		Game.play("key 71");
		Game.frame();
		int top = Game.drawn("Diamond Sword").y();
		Game.play("scroll 3");
		Game.frame();
		assertEquals(top, Game.drawn("Diamond Sword").y());
		Game.play("scroll -1");
		Game.frame();
		assertEquals(top - 10, Game.drawn("Diamond Sword").y());
		Game.play("scroll -100");
		Game.frame();
		int bottom = Game.drawn("Weapon").y();
		Game.play("scroll -1");
		Game.frame();
		assertEquals(bottom, Game.drawn("Weapon").y());
		assertFalse(Game.frame().contains("Diamond Sword"));
	}
}
