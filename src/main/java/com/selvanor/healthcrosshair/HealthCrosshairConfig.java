/*
 * Keeps the mod's on/off flag and display mode in a pretty-printed JSON file in the Fabric config
 * directory. load() writes a default file when none exists, and falls back to defaults without
 * rewriting the file when reading or parsing fails. Each toggle flips one field and then calls
 * save(), so the file follows every change. Nothing here assigns INSTANCE, so it stays null until
 * outside code sets it.
 */
package com.selvanor.healthcrosshair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

public class HealthCrosshairConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("healthcrosshair.json");
    public static HealthCrosshairConfig INSTANCE;

    /**
     * These initializers are the defaults, and Gson builds through the no-arg constructor, so keys
     * missing from the file keep these values.
     */
    private boolean enabled = true;
    private DisplayMode displayMode = DisplayMode.HP_20;

    public static HealthCrosshairConfig load() {
        if (Files.notExists(CONFIG_PATH)) {
            HealthCrosshairConfig config = new HealthCrosshairConfig();
            config.save();
            return config;
        }

        try (Reader reader = Files.newBufferedReader(CONFIG_PATH)) {
            HealthCrosshairConfig config = GSON.fromJson(reader, HealthCrosshairConfig.class);
            // An empty file makes Gson return null, so a fresh default object stands in.
            return config == null ? new HealthCrosshairConfig() : config;
        } catch (IOException | JsonParseException exception) {
            HealthCrosshair.LOGGER.warn("Could not load Health Crosshair config. Defaults will be used.", exception);
            return new HealthCrosshairConfig();
        }
    }

    public boolean enabled() {
        return enabled;
    }

    public DisplayMode displayMode() {
        return displayMode;
    }

    public void toggleEnabled() {
        enabled = !enabled;
        save();
    }

    public void toggleDisplayMode() {
        // A two-state flip where anything but HP_20 becomes HP_20, so a null mode read from the
        // file also resets to HP_20.
        displayMode = displayMode == DisplayMode.HP_20 ? DisplayMode.HEARTS : DisplayMode.HP_20;
        save();
    }

    public void save() {
        try {
            // Creates the config directory first so the writer cannot fail on a missing parent;
            // this does nothing if the directory already exists.
            Files.createDirectories(CONFIG_PATH.getParent());
            try (Writer writer = Files.newBufferedWriter(CONFIG_PATH)) {
                GSON.toJson(this, writer);
            }
        } catch (IOException exception) {
            HealthCrosshair.LOGGER.warn("Could not save Health Crosshair config.", exception);
        }
    }

    public enum DisplayMode {
        HP_20("20 HP"),
        HEARTS("10 Hearts");

        private final String label;

        DisplayMode(String label) {
            this.label = label;
        }

        public String label() {
            return label;
        }
    }
}
