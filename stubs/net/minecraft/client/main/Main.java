// Stand-in for the game's launcher. It loads the mods as Fabric Loader does, calling the client
// entrypoints of every fabric.mod.json on the class path, fires the command registration, then takes
// a player's actions from standard input, one a line (see the README).
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_11908;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_408;
import net.minecraft.class_437;
import net.minecraft.class_490;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9304;

public class Main {
	private static class_310 client;
	private static CommandDispatcher<FabricClientCommandSource> dispatcher;
	private static int mouseX, mouseY;
	/** The last frame drawn. */
	public static class_332 frame;

	public static void main(String[] args) throws Exception {
		Path gameDir = Path.of(".");
		int width = 640, height = 360;
		for (int i = 0; i + 1 < args.length; i += 2) {
			switch (args[i]) {
				case "--gameDir" -> gameDir = Path.of(args[i + 1]);
				case "--width" -> width = Integer.parseInt(args[i + 1]);
				case "--height" -> height = Integer.parseInt(args[i + 1]);
				default -> { }
			}
		}
		start(gameDir, width, height);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) act(line);
	}

	/** A new run of the game: the client, the mods' initializers and the commands they register. */
	public static class_310 start(Path gameDir, int width, int height) throws Exception {
		ScreenEvents.AFTER_INIT.listeners.clear();
		ClientCommandRegistrationCallback.EVENT.listeners.clear();
		FabricLoader.getInstance().setGameDir(gameDir);
		Files.createDirectories(FabricLoader.getInstance().getConfigDir());
		client = new class_310(width, height);
		mouseX = mouseY = 0;
		// Mods are found only as fabric.mod.json files on the class path; unlike Fabric Loader,
		// nothing is read from the game directory's mods folder.
		Enumeration<URL> mods = Main.class.getClassLoader().getResources("fabric.mod.json");
		while (mods.hasMoreElements()) {
			try (Reader reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
				JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
				if (entrypoints == null || !entrypoints.has("client")) continue;
				for (JsonElement entry : entrypoints.getAsJsonArray("client")) {
					// Only a plain class name is used: the adapter key and Fabric's Class::member
					// form are ignored, and each entry becomes a new instance made by its
					// no-argument constructor.
					String name = entry.isJsonObject() ? entry.getAsJsonObject().get("value").getAsString() : entry.getAsString();
					((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
				}
			}
		}
		dispatcher = new CommandDispatcher<>();
		for (ClientCommandRegistrationCallback callback : ClientCommandRegistrationCallback.EVENT.listeners) {
			// Fabric passes a registry access as the second argument; here commands get null.
			callback.register(dispatcher, null);
		}
		return client;
	}

	/** One action of the player, then the client's queued tasks. */
	public static void act(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		class_437 screen = client.field_1755;
		switch (words[0]) {
			case "give" -> give(words);
			case "inventory" -> client.method_1507(new class_490(client.inventory));
			case "mouse", "click" -> {
				mouseX = Integer.parseInt(words[1]);
				mouseY = Integer.parseInt(words[2]);
				// A click is only a press here: no release follows and Fabric's screen mouse
				// events do not fire.
				if (words[0].equals("click") && screen != null) screen.mouseClicked(mouseX, mouseY);
			}
			case "key" -> {
				class_11908 key = new class_11908(Integer.parseInt(words[1]));
				if (screen != null) {
					screen.method_25404(key);
					for (ScreenKeyboardEvents.AfterKeyPress listener : ScreenKeyboardEvents.afterKeyPress(screen).listeners) {
						listener.afterKeyPress(screen, key);
					}
				}
			}
			case "scroll" -> {
				if (screen != null) screen.method_25401(mouseX, mouseY, 0, Double.parseDouble(words[1]));
			}
			case "render" -> render(words.length > 1 ? words[1] : null);
			default -> {
				if (!line.startsWith("/")) {
					System.out.println("Unknown action: " + line);
				} else {
					// As in the game, the chat is open while the command runs and closes after it.
					client.method_1507(new class_408());
					try {
						dispatcher.execute(line.substring(1), new FabricClientCommandSource(client));
					} catch (CommandSyntaxException e) {
						System.out.println(e.getMessage());
					}
					client.method_1507(null);
				}
			}
		}
		// The game runs queued tasks every frame; here they run once after each action.
		client.runTasks();
		if (client.field_1755 != screen) {
			System.out.println("[screen] " + (client.field_1755 == null ? "none" : client.field_1755.getClass().getName()));
		}
	}

	/** give <item id> [<enchantment id> <level>]...: into the next free slot, hotbar first. */
	private static void give(String[] words) {
		class_2960 id = class_2960.method_12829(words[1]);
		if (id == null) {
			System.out.println("Invalid item id: " + words[1]);
			return;
		}
		Map<class_6880<class_1887>, Integer> enchantments = new LinkedHashMap<>();
		for (int i = 2; i + 1 < words.length; i += 2) {
			class_1887 enchantment = new class_1887(class_2561.method_43470(class_2960.method_12829(words[i]).displayName()));
			enchantments.put(new class_6880<>(enchantment), Integer.parseInt(words[i + 1]));
		}
		for (int i = 0; i < client.inventory.length; i++) {
			if (client.inventory[i].method_7960()) {
				client.inventory[i] = new class_1799(class_7923.field_41178.get(id), new class_9304(enchantments));
				return;
			}
		}
		System.out.println("The inventory is full");
	}

	/** Draws the screen and what is hooked after it, prints the texts drawn and saves the frame. */
	private static void render(String file) throws Exception {
		frame = new class_332(client.method_22683().method_4486(), client.method_22683().method_4502());
		class_437 screen = client.field_1755;
		if (screen != null) {
			// The game draws the background before the screen.
			screen.method_25420(frame, mouseX, mouseY, 0);
			screen.method_25394(frame, mouseX, mouseY, 0);
			for (ScreenEvents.AfterRender listener : ScreenEvents.afterRender(screen).listeners) {
				listener.afterRender(screen, frame, mouseX, mouseY, 0);
			}
		}
		for (class_332.DrawnText text : frame.texts) {
			System.out.println("  " + text.x() + "," + text.y() + " " + text.text());
		}
		if (file != null) ImageIO.write(frame.image, "png", new File(file));
	}
}
