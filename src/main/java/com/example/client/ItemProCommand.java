/*
 * Registers the client command itempro with two subcommands: config opens ItemProConfigScreen, and
 * reload rereads the configuration through ItemProConfig.load and sends a confirmation. Both
 * report success by returning 1.
 */
package com.example.client;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_2561;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class ItemProCommand {

	public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher) {
		dispatcher.register(ClientCommandManager.literal("itempro")
				.then(ClientCommandManager.literal("config")
						.executes(ItemProCommand::openConfig))
				.then(ClientCommandManager.literal("reload")
						.executes(ItemProCommand::reloadConfig))
		);
	}

	/**
	 * The screen is opened through client.send, which queues it for the client thread, so it runs
	 * after the chat screen closes and does not get replaced.
	 */
	private static int openConfig(CommandContext<FabricClientCommandSource> context) {
		class_310 client = context.getSource().getClient();
		client.method_18858(() -> {
			// client.field_1755 is read when the queued task runs, not when the command runs, and
			// becomes the config screen's constructor argument.
			client.method_1507(new ItemProConfigScreen(client.field_1755));
		});
		return 1;
	}

	private static int reloadConfig(CommandContext<FabricClientCommandSource> context) {
		// Only the configuration is reloaded; ItemInfoLoader.init is not rerun, so the item
		// definitions stay as first loaded.
		ItemProConfig.load();
		context.getSource().sendFeedback(class_2561.method_43470("§a[ItemPro] Config reloaded!"));
		return 1;
	}
}
