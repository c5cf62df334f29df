package com.example;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.client.main.Main;

/**
 * Drives the stand-in of the game as its start does: a run in a game folder of the test's own, then
 * the player's input lines.
 */
final class Game {
	static void start(Path gameDir, int width, int height) throws Exception {
		Main.start(gameDir, width, height);
	}

	static void play(String... lines) throws Exception {
		for (String line : lines) Main.act(line);
	}

	/** Draws a frame and gives the texts it shows. */
	static List<String> frame() throws Exception {
		play("render");
		return Main.frame.texts.stream().map(class_332.DrawnText::text).toList();
	}

	/** Where the last frame drew a text; null if it did not. */
	static class_332.DrawnText drawn(String text) {
		return Main.frame.texts.stream().filter(t -> t.text().equals(text)).findFirst().orElse(null);
	}

	static class_437 screen() {
		// Null when no screen is open.
		return class_310.method_1551().field_1755;
	}

	/** Moves the mouse over the first hotbar slot of the inventory, centred in the window. */
	static void hoverFirstSlot() throws Exception {
		int width = class_310.method_1551().method_22683().method_4486();
		int height = class_310.method_1551().method_22683().method_4502();
		// The inventory background is 176 by 166 and centred, with its first hotbar slot at 8, 142
		// inside it; at 640 by 360 this gives 240, 239.
		play("mouse " + ((width - 176) / 2 + 8) + " " + ((height - 166) / 2 + 142));
	}
}
