// Stand-in for Fabric Loader's ClientModInitializer: the client entrypoint that the start calls.
package net.fabricmc.api;

public interface ClientModInitializer {
	void onInitializeClient();
}
