// Stand-in for Minecraft's Screen: a title, the window's size and font, and its buttons.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    protected final class_2561 field_22785;
    protected class_310 field_22787;
    protected int field_22789;
    protected int field_22790;
    protected class_327 field_22793;
    public final List<class_4185> buttons = new ArrayList<>();

    protected class_437(class_2561 title) {
        field_22785 = title;
    }

    /**
     * Unlike Minecraft's Screen, which receives the scaled size as arguments, this stub copies the
     * fixed window constants.
     */
    void init(class_310 client) {
        field_22787 = client;
        field_22789 = class_310.WIDTH;
        field_22790 = class_310.HEIGHT;
        field_22793 = client.field_1772;
        buttons.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 button : buttons) {
            context.draws.add(String.format("button %d %d %dx%d \"%s\"",
                    button.x, button.y, button.width, button.height, button.message.text));
        }
    }

    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        context.draws.add("background");
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    protected <T extends class_4185> T method_37063(T widget) {
        buttons.add(widget);
        return widget;
    }
}
