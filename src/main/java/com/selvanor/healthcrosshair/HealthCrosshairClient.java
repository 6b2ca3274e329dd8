/*
 * Client entry point that loads the shared config, registers a key binding defaulting to H, and
 * checks it after every client tick to open the settings screen.
 */
package com.selvanor.healthcrosshair;

import com.selvanor.healthcrosshair.client.HealthOptionsScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_3675;

public class HealthCrosshairClient implements ClientModInitializer {
    /**
     * Static so the tick callback can poll it; it stays null until onInitializeClient registers
     * it.
     */
    private static class_304 optionsKey;

    @Override
    public void onInitializeClient() {
        // Load the config first, since the options screen and HUD readout both read
        // HealthCrosshairConfig.INSTANCE.
        HealthCrosshairConfig.INSTANCE = HealthCrosshairConfig.load();

        // 72 is the keycode for 'H'
        optionsKey = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.healthcrosshair.options",
            class_3675.class_307.field_1668,
            72, 
            "category.healthcrosshair"
        ));

        // Polling at the end of each tick avoids handling raw key events directly.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops while the binding still reports presses, so presses gathered within one tick
            // are consumed here rather than left pending.
            while (optionsKey.method_1436()) {
                client.method_1507(new HealthOptionsScreen());
            }
        });
    }
}
