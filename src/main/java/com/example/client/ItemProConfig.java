package com.example.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The panel settings, kept as JSON in the config folder's itempro.json; one shared instance.
 */
@Environment(EnvType.CLIENT)
public class ItemProConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
	private static final String FILE_NAME = "itempro.json";
	/**
	 * Never null. load replaces the object, so an earlier getInstance result keeps the old values.
	 */
	private static ItemProConfig instance = new ItemProConfig();

	/**
	 * The sides of the inventory, in the order in which InventoryPanelRenderer tries them.
	 */
	public enum PanelPosition {
		LEFT, RIGHT, BELOW, ABOVE
	}

	public boolean panelEnabled = true;
	public PanelPosition panelPosition = PanelPosition.LEFT;
	public boolean showEnchantments = true;
	public boolean showCategory = true;
	public boolean showOrigin = true;
	public boolean showDescription = true;

	public static ItemProConfig getInstance() {
		return instance;
	}

	private static Path path() {
		return FabricLoader.getInstance().getConfigDir().resolve(FILE_NAME);
	}

	/**
	 * Rereads the file. A missing file gives the defaults; a file that can't be read or parsed
	 * keeps them and only logs the problem.
	 */
	public static void load() {
		// Reset first, so that a failed parse, or an empty file (which Gson reads as null), leaves
		// the defaults and not the previous settings.
		instance = new ItemProConfig();
		Path path = path();
		if (!Files.exists(path)) return;
		try (Reader reader = Files.newBufferedReader(path, StandardCharsets.UTF_8)) {
			// Gson builds through the no-argument constructor, so keys missing from the file keep
			// their initial values.
			ItemProConfig loaded = GSON.fromJson(reader, ItemProConfig.class);
			if (loaded != null) instance = loaded;
		} catch (Exception e) {
			System.err.println("[ItemPro] Error loading " + FILE_NAME + ": " + e.getMessage());
			e.printStackTrace();
		}
	}

	public static void save() {
		// If the config folder is missing, the write fails and is only logged.
		try (Writer writer = Files.newBufferedWriter(path(), StandardCharsets.UTF_8)) {
			GSON.toJson(instance, writer);
		} catch (Exception e) {
			System.err.println("[ItemPro] Error saving " + FILE_NAME + ": " + e.getMessage());
			e.printStackTrace();
		}
	}
}
