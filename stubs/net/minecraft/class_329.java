// Stand-in for Minecraft's InGameHud: it draws nothing itself, then runs the mixins injected at its render's end.
package net.minecraft;

import net.fabricmc.loader.impl.launch.knot.KnotClient;

public class class_329 {
    public void method_1753(class_332 context, class_9779 tickCounter) {
        KnotClient.tail("Lnet/minecraft/class_329;method_1753(Lnet/minecraft/class_332;Lnet/minecraft/class_9779;)V",
                context, tickCounter);
    }
}
