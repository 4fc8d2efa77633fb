// Stand-in for Minecraft's RegistryWrapper.
package net.minecraft;

import java.util.Map;

public interface class_7225 {
    record class_7874(Map<class_5321<?>, class_2378<?>> registries) {
        /**
         * Unknown keys give null; Minecraft's lookup throws.
         */
        public <T> class_2378<T> method_46762(class_5321<class_2378<T>> key) {
            return (class_2378<T>) registries.get(key);
        }

        public <T> class_2378<T> method_30530(class_5321<class_2378<T>> key) {
            return method_46762(key);
        }
    }
}
