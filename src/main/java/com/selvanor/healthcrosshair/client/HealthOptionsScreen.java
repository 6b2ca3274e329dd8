/*
 * Settings screen that edits the shared HealthCrosshairConfig.INSTANCE: whether the mod is on and
 * which display mode it uses. Buttons are built from the current config when the screen sets up
 * its widgets, and each button relabels itself right after changing the config. Rendering draws
 * the background, title and branding, then defers to the superclass. INSTANCE must already be
 * loaded before the screen is built, as the client initializer does.
 */
package com.selvanor.healthcrosshair.client;

import com.selvanor.healthcrosshair.HealthCrosshairConfig;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

public class HealthOptionsScreen extends class_437 {

    public HealthOptionsScreen() {
        super(class_2561.method_43470("Health Crosshair Settings"));
    }

    @Override
    protected void method_25426() {
        // Centers a 200-wide column: a width of 400 gives left 100, so buttons span 100 to 300.
        int left = this.field_22789 / 2 - 100;
        // With a height of 300, top is 100, which puts the buttons at 100, 125 and 160.
        int top = this.field_22790 / 2 - 50;

        // Toggle: ON / OFF
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Mod: " + (HealthCrosshairConfig.INSTANCE.enabled() ? "§aON" : "§cOFF")),
                button -> {
                    // The label is rebuilt from the config after toggling, not flipped from its
                    // old text, so it always matches the stored value.
                    HealthCrosshairConfig.INSTANCE.toggleEnabled();
                    button.method_25355(class_2561.method_43470("Mod: " + (HealthCrosshairConfig.INSTANCE.enabled() ? "§aON" : "§cOFF")));
                }).method_46434(left, top, 200, 20).method_46431());

        // Mode: 20 HP / 10 Hearts
        String modeText = (HealthCrosshairConfig.INSTANCE.displayMode() == HealthCrosshairConfig.DisplayMode.HP_20) ? "20 HP"
                : "10 Hearts";
        // The starting label uses the same HP_20 test as the click handler, so both must change
        // together if modes are added.
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Mode: " + modeText),
                button -> {
                    // Only two states cycle here: HP_20 becomes HEARTS, and any other value
                    // becomes HP_20.
                    HealthCrosshairConfig.INSTANCE.toggleDisplayMode();

                    // The mode is read back after the toggle so the label shows what the config
                    // now holds.
                    String newText = (HealthCrosshairConfig.INSTANCE.displayMode() == HealthCrosshairConfig.DisplayMode.HP_20) ? "20 HP"
                            : "10 Hearts";
                    button.method_25355(class_2561.method_43470("Mode: " + newText));
                }).method_46434(left, top + 25, 200, 20).method_46431());

        // Done / Back
        this.method_37063(class_4185.method_46430(
                class_2561.method_43470("Done"),
                button -> this.field_22787.method_1507(null)).method_46434(left, top + 60, 200, 20).method_46431());
    }

    /**
     * Drawing order decides layering: whatever is drawn later appears on top.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background goes first so that the title and buttons are not hidden by it.
        this.method_25420(context, mouseX, mouseY, delta);

        // Centered Title
        context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFF);

        // Branding in Bottom Left
        context.method_25303(this.field_22793, "§bQuillon", 5, this.field_22790 - 15, 0xFFFFFF);

        // The superclass call comes last, so whatever it draws lands above the background and
        // text.
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
