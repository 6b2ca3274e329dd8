// Stand-in for Minecraft's MutableText: text that can be appended to and formatted.
package net.minecraft;

public class class_5250 extends class_2561 {
    class_5250(String text) {
        super(text);
    }

    public class_5250 method_10852(class_2561 sibling) {
        text += sibling.text;
        return this;
    }

    public class_5250 method_27692(class_124 formatting) {
        text = formatting.code + text;
        return this;
    }
}
