/*
 * Client-independent initializer that does nothing on startup and only exposes a static SLF4J
 * logger named healthcrosshair.
 */
package com.selvanor.healthcrosshair;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HealthCrosshair implements ModInitializer {
    public static final Logger LOGGER = LoggerFactory.getLogger("healthcrosshair");

    @Override
    public void onInitialize() {
    }
}
