// Stand-in for Minecraft's ClientPlayerEntity: only its health.
package net.minecraft;

public class class_746 {
    public float health;

    public float method_6032() {
        return health;
    }
}
