// Stand-in for the game client (MinecraftClient): its window, screen, text renderer and task queue,
// and the player's inventory and chat that the start drives.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_310 {
	private static class_310 instance;

	public class_437 field_1755;
	public final class_327 field_1772 = new class_327();
	/** The player's 36 stacks: 0 to 8 the hotbar, 9 to 35 the three rows above it. */
	public final class_1799[] inventory = new class_1799[36];
	public final List<String> chat = new ArrayList<>();
	private final class_1041 window;
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public class_310(int width, int height) {
		window = new class_1041(width, height);
		Arrays.fill(inventory, class_1799.EMPTY);
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public class_1041 method_22683() {
		return window;
	}

	/** Opens a screen at the window's size, or none; Fabric API's AFTER_INIT follows its init. */
	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen == null) return;
		screen.init(this, window.method_4486(), window.method_4502());
		for (ScreenEvents.AfterInit listener : ScreenEvents.AFTER_INIT.listeners) {
			listener.afterInit(this, screen, window.method_4486(), window.method_4502());
		}
	}

	/** Queues the task for the client thread's next turn. */
	public void method_18858(Runnable task) {
		tasks.add(task);
	}

	public void runTasks() {
		while (!tasks.isEmpty()) tasks.poll().run();
	}

	/** Chat shows a message without its formatting codes. */
	public void addChatMessage(class_2561 message) {
		String line = message.getString().replaceAll("§.", "");
		chat.add(line);
		System.out.println("[chat] " + line);
	}
}
