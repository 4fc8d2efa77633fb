// Stand-in for Fabric API's PlayerBlockBreakEvents.
package net.fabricmc.fabric.api.event.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;

public final class PlayerBlockBreakEvents {
    public static final Event AFTER = new Event();

    public interface After {
        void afterBlockBreak(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, Object blockEntity);
    }

    public static final class Event {
        /**
         * A public list; Fabric API's Event calls listeners via invoker().
         */
        public final List<After> listeners = new ArrayList<>();

        public void register(After listener) {
            listeners.add(listener);
        }
    }
}
