/*
 * Builds a settings screen with two stacked buttons that flip the config's enabled flag and
 * display mode. Each click calls the matching toggle, which also saves to disk, and then rebuilds
 * that button's text from the config, so the label shows the new state. Rendering draws the
 * background, then the inherited widgets, then the title and a grey credit line. Closing switches
 * back to the screen passed in as parent.
 */
package com.selvanor.healthcrosshair;

import net.minecraft.class_124;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5250;

public class HealthCrosshairSettingsScreen extends class_437 {
    private final class_437 parent;
    private final HealthCrosshairConfig config;
    private class_4185 enabledButton;
    private class_4185 modeButton;

    public HealthCrosshairSettingsScreen(class_437 parent, HealthCrosshairConfig config) {
        super(class_2561.method_43470("Health Mod Settings"));
        this.parent = parent;
        this.config = config;
    }

    @Override
    protected void method_25426() {
        int buttonWidth = 200;
        int buttonHeight = 20;
        // With field_22789 = 400, x = (400 - 200) / 2 = 100; the second button sits 25 lower,
        // leaving 5 pixels under the 20-high first one.
        int x = (field_22789 - buttonWidth) / 2;
        int y = field_22790 / 2 - 10;

        enabledButton = method_37063(class_4185.method_46430(enabledText(), button -> {
                    config.toggleEnabled();
                    // The label is read back from config after the toggle instead of being flipped
                    // locally, so button and stored state cannot drift apart.
                    button.method_25355(enabledText());
                })
                .method_46434(x, y, buttonWidth, buttonHeight)
                .method_46431());

        modeButton = method_37063(class_4185.method_46430(modeText(), button -> {
                    config.toggleDisplayMode();
                    button.method_25355(modeText());
                })
                .method_46434(x, y + 25, buttonWidth, buttonHeight)
                .method_46431());
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The background is drawn first so the widgets, title and credit drawn after it land on
        // top.
        method_25420(context, mouseX, mouseY, delta);
        super.method_25394(context, mouseX, mouseY, delta);
        context.method_27534(field_22793, field_22785, field_22789 / 2, 80, 0xFFFFFFFF);
        String credit = "Pellwick";
        // Right-aligns the credit 12 pixels in from the edge: with field_22789 = 400 and a text
        // width of 50, x = 338.
        context.method_25303(field_22793, credit, field_22789 - field_22793.method_1727(credit) - 12, field_22790 - 14, 0xFFB8B8B8);
    }

    @Override
    public void method_25419() {
        field_22787.method_1507(parent);
    }

    private class_5250 enabledText() {
        // The ON/OFF word carries its own formatting, picked by the same flag, and is appended
        // after the plain prefix so only that word is styled.
        return class_2561.method_43470("Mod: ")
                .method_10852(class_2561.method_43470(config.enabled() ? "ON" : "OFF")
                        .method_27692(config.enabled() ? class_124.field_1060 : class_124.field_1061));
    }

    private class_2561 modeText() {
        return class_2561.method_43470("Mode: " + config.displayMode().label());
    }
}
