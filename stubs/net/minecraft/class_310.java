// Stand-in for Minecraft's MinecraftClient: a fixed 427x240 scaled window, the player, options, font, HUD and open screen.
package net.minecraft;

public class class_310 {
    public static final int WIDTH = 427, HEIGHT = 240;
    private static final class_310 INSTANCE = new class_310();
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    public final class_327 field_1772 = new class_327();
    public final class_329 hud = new class_329();
    public class_437 screen;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public void method_1507(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this);
        }
    }
}
