// Stand-in for Fabric API's ClientTickEvents: the handlers to run at the end of every client tick.
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import java.util.ArrayList;
import net.minecraft.class_310;

public final class ClientTickEvents {
    public static final Event END_CLIENT_TICK = new Event();

    public interface EndTick {
        void onEndTick(class_310 client);
    }

    public static class Event extends ArrayList<EndTick> {
        public void register(EndTick handler) {
            add(handler);
        }
    }
}
