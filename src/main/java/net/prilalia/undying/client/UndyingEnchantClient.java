package net.prilalia.undying.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class UndyingEnchantClient implements ClientModInitializer {
	/**
	 * Client entry point. It registers nothing, so all behaviour runs server side.
	 */
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
	}
}
