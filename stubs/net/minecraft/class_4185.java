// Stand-in for Minecraft's ButtonWidget: a labelled box that runs its action when clicked; it is its own builder.
package net.minecraft;

import java.util.function.Consumer;

public class class_4185 {
    class_2561 message;
    private final Consumer<class_4185> onPress;
    int x, y, width, height;

    private class_4185(class_2561 message, Consumer<class_4185> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static class_4185 method_46430(class_2561 message, Consumer<class_4185> onPress) {
        return new class_4185(message, onPress);
    }

    public class_4185 method_46434(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public class_4185 method_46431() {
        return this;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    /**
     * Unlike Minecraft's button, a hit here runs the action without a click sound and ignores
     * whether the button is active.
     */
    public boolean click(int mouseX, int mouseY) {
        boolean inside = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        if (inside) {
            onPress.accept(this);
        }
        return inside;
    }
}
