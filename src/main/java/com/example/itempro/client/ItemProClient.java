/*
 * Client entry point that only logs start-up and sets a static flag, which isInitialized() reports
 * to other code. A repeated call logs a warning and returns early, and any exception inside the
 * try block is logged and then rethrown wrapped in a RuntimeException.
 */
package com.example.itempro.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Main client-side mod class for ItemPro
 */
@Environment(EnvType.CLIENT)
public class ItemProClient implements ClientModInitializer {
    private static final Logger LOGGER = LoggerFactory.getLogger("ItemPro/Client");
    private static boolean isInitialized = false;
    
    @Override
    public void onInitializeClient() {
        if (isInitialized) {
            LOGGER.warn("ItemPro Client is already initialized!");
            return;
        }
        
        try {
            LOGGER.info("Initializing ItemPro Client");
            
            // The flag is set only after the first log call, so if anything before it threw, the
            // flag stays false.
            isInitialized = true;
            LOGGER.info("ItemPro Client initialized successfully");
            
        } catch (Exception e) {
            LOGGER.error("Failed to initialize ItemPro Client", e);
            throw new RuntimeException("Failed to initialize ItemPro Client", e);
        }
    }
    
    /**
     * Check if the client is initialized
     */
    public static boolean isInitialized() {
        return isInitialized;
    }
}
