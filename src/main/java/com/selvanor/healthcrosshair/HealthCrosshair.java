package com.selvanor.healthcrosshair;

import net.fabricmc.api.ModInitializer;

/**
 * Common entry point; no shared setup is needed, so this stays empty.
 */
public class HealthCrosshair implements ModInitializer {
    @Override
    public void onInitialize() {
    }
}
