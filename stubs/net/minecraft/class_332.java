// Stand-in for Minecraft's DrawContext: it draws nothing, and keeps each draw as a line of text.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> draws = new ArrayList<>();

    public int method_51421() {
        return class_310.WIDTH;
    }

    public int method_51443() {
        return class_310.HEIGHT;
    }

    public void method_25303(class_327 font, String text, int x, int y, int color) {
        draws.add(String.format("text %d %d %x \"%s\"", x, y, color, text));
    }

    public void method_27534(class_327 font, class_2561 text, int centerX, int y, int color) {
        method_25303(font, text.text, centerX - font.method_1727(text.text) / 2, y, color);
    }
}
