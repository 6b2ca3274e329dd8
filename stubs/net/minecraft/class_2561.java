// Stand-in for Minecraft's Text: plain text in which a formatting shows as its § code.
package net.minecraft;

public class class_2561 {
    String text;

    class_2561(String text) {
        this.text = text;
    }

    public static class_5250 method_43470(String text) {
        return new class_5250(text);
    }
}
