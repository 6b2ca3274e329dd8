/*
 * Drives the mod end to end through the stub launcher. boot loads the mod once with its game dir
 * under target/test-game. Each test then feeds text commands to KnotClient.run, which runs one
 * tick and one frame and returns that frame's draws as strings, and the test checks those strings
 * and the config file on disk. All tests share one client, one config file and
 * HealthCrosshairConfig.INSTANCE, so reset runs before each test: it deletes the file, reloads,
 * closes any screen and drops the player.
 */
package com.selvanor.healthcrosshair;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvanor.healthcrosshair.client.HealthOptionsScreen;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.class_310;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class HealthCrosshairTest {
    private static final Path GAME_DIR = Path.of("target/test-game");
    private static final Path FILE = GAME_DIR.resolve("config/healthcrosshair.json");

    @BeforeAll
    static void boot() throws Exception {
        Files.createDirectories(FILE.getParent());
        Files.deleteIfExists(FILE);
        KnotClient.boot(GAME_DIR);
    }

    @BeforeEach
    void reset() throws Exception {
        Files.deleteIfExists(FILE);
        // With the file just deleted, load falls back to defaults, and the first assertion of
        // configReadsItsFileAndFallsBackToDefaults shows it also writes them to disk.
        HealthCrosshairConfig.INSTANCE = HealthCrosshairConfig.load();
        class_310.method_1551().method_1507(null);
        // With no player the HUD draws nothing, which the first empty assertion of the HUD test
        // relies on; a "health" command creates a new player.
        class_310.method_1551().field_1724 = null;
    }

    @Test
    void hudReadoutShowsHealthOrHeartsUnderTheCrosshair() {
        assertEquals(List.of(), KnotClient.run(""));
        // The two draws sit 8 pixels apart: 6 for the one-character "7" in the stub font plus a
        // gap of 2. y 132 is 12 below the window's middle of 120.
        assertEquals(List.of("text 206 132 b2ffffff \"7\"", "text 214 132 b2ff5555 \"❤\""), KnotClient.run("health 7"));
        HealthCrosshairConfig.INSTANCE.toggleDisplayMode();
        // In the other mode, 7 health reads as 4, which is 3.5 hearts rounded up; only the first
        // draw is checked here.
        assertEquals("text 206 132 b2ffffff \"4\"", KnotClient.run("").get(0));
        assertEquals(List.of(), KnotClient.run("key 290"));
        KnotClient.run("key 290");
        HealthCrosshairConfig.INSTANCE.toggleEnabled();
        assertEquals(List.of(), KnotClient.run(""));
    }

    @Test
    void optionsKeyOpensScreenWhoseButtonsSaveAtOnce() throws Exception {
        // key 72 presses the mod's binding, the tick handler opens the screen, and the same frame
        // draws it.
        assertTrue(KnotClient.run("key 72").contains("button 113 70 200x20 \"Mod: §aON\""));
        assertTrue(KnotClient.run("click 120 75").contains("button 113 70 200x20 \"Mod: §cOFF\""));
        // The file is read right after the click, so each button must save at once rather than on
        // close.
        assertTrue(Files.readString(FILE).contains("\"enabled\": false"));
        assertTrue(KnotClient.run("click 120 100").contains("button 113 95 200x20 \"Mode: 10 Hearts\""));
        assertTrue(Files.readString(FILE).contains("\"displayMode\": \"HEARTS\""));
        // 120,135 hits a lower button that closes the screen; with no player the HUD adds nothing,
        // so the draws are empty.
        assertEquals(List.of(), KnotClient.run("click 120 135"));
        KnotClient.run("key 72");
        assertEquals(List.of(), KnotClient.run("key 256"));
    }

    @Test
    void configReadsItsFileAndFallsBackToDefaults() throws Exception {
        // The expected format includes two-space pretty printing.
        assertEquals("{\n  \"enabled\": true,\n  \"displayMode\": \"HP_20\"\n}", Files.readString(FILE));
        Files.writeString(FILE, "{\"enabled\": false, \"displayMode\": \"HEARTS\"}");
        HealthCrosshairConfig config = HealthCrosshairConfig.load();
        assertFalse(config.enabled());
        assertEquals(HealthCrosshairConfig.DisplayMode.HEARTS, config.displayMode());
        Files.writeString(FILE, "");
        assertTrue(HealthCrosshairConfig.load().enabled());
        // A truncated object, like an empty file, gives the defaults and throws nothing.
        Files.writeString(FILE, "{\"enabled\": false");
        assertTrue(HealthCrosshairConfig.load().enabled());

        // A plain file named config stops the folder from being made.
        Files.delete(FILE);
        Files.delete(FILE.getParent());
        Files.createFile(FILE.getParent());
        // System.err is swapped so the save failure's message can be captured; the finally block
        // restores it and the config folder, so later tests can save again.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log));
        try {
            config = HealthCrosshairConfig.load();
            assertTrue(config.enabled());
            // The toggle still takes effect in memory even though the save fails.
            config.toggleEnabled();
            assertFalse(config.enabled());
            assertTrue(log.toString().contains("Could not save Health Crosshair config."));
        } finally {
            System.setErr(err);
            Files.delete(FILE.getParent());
            Files.createDirectory(FILE.getParent());
        }
    }

    @Test
    void otherVersionsSettingsScreenTogglesTheSharedConfigAndEscapeReturnsToParent() throws Exception {
        // method_1507 runs the screen's init, which builds its buttons; this screen places them
        // lower, at y 110 and 135.
        class_310.method_1551().method_1507(
                new HealthCrosshairSettingsScreen(new HealthOptionsScreen(), HealthCrosshairConfig.INSTANCE));
        assertTrue(KnotClient.run("click 120 115").contains("button 113 110 200x20 \"Mod: §cOFF\""));
        assertTrue(KnotClient.run("click 120 140").contains("button 113 135 200x20 \"Mode: 10 Hearts\""));
        assertEquals("{\n  \"enabled\": false,\n  \"displayMode\": \"HEARTS\"\n}", Files.readString(FILE));
        // Escape opens the parent, whose init rebuilds its buttons from the shared config, so it
        // already shows OFF.
        assertTrue(KnotClient.run("key 256").contains("button 113 70 200x20 \"Mod: §cOFF\""));
    }
}
