package com.example.itempro.client;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles initialization of the item information system
 */
public class ItemInfoLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger("ItemPro/ItemInfoLoader");
    
    /**
     * Static and not synchronized, so the guard assumes init is only called from one thread.
     */
    private static boolean initialized = false;
    
    /**
     * Initialize the item information loader; repeated calls are ignored
     */
    public static void init() {
        if (initialized) {
            return;
        }
        
        LOGGER.info("Initializing ItemInfoLoader");
        
        // Set only after the start message is logged; a second call returns before logging
        // anything.
        initialized = true;
        LOGGER.info("ItemInfoLoader initialized");
    }
}
