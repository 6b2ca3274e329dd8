// Stand-in for Minecraft's Formatting: the green and red that the mod uses.
package net.minecraft;

public enum class_124 {
    field_1060("§a"),
    field_1061("§c");

    final String code;

    class_124(String code) {
        this.code = code;
    }
}
