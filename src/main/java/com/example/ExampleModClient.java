package com.example;

import com.example.client.InventoryPanelRenderer;
import com.example.client.ItemInfoLoader;
import com.example.client.ItemProCommand;
import com.example.client.ItemProConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.minecraft.class_342;
import net.minecraft.class_490;

@Environment(EnvType.CLIENT)
public class ExampleModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Load config
		ItemProConfig.load();

		// Initialize item info loader
		ItemInfoLoader.init();

		// Register client command
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) ->
				ItemProCommand.register(dispatcher));

		// Register for screen rendering
		ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
			// Only class_490 screens get the panel and the G key handler; the per-screen hooks are
			// registered again each time such a screen is initialised.
			if (screen instanceof class_490) {
				ScreenEvents.afterRender(screen).register((scr, ctx, mouseX, mouseY, delta) -> {
					InventoryPanelRenderer.render(ctx, scr, mouseX, mouseY, delta);
				});

				ScreenKeyboardEvents.afterKeyPress(screen).register((scr, key) -> {
					// Key code 71 is the G key; the same key opens the detail screen from the
					// inventory panel, unless it is typed into a text field that has focus.
					if (key.comp_4795() == 71 && !(scr.method_25399() instanceof class_342 field && field.method_25370())) {
						InventoryPanelRenderer.openDetailScreen(scr);
					}
				});
			}
		});
	}
}
