// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class class_2378<T> {
    private final Map<class_2960, class_6880.class_6883<T>> entries = new HashMap<>();

    /**
     * Repeated ids overwrite here; Minecraft's registry throws on duplicates.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        registry.entries.put(id, new class_6880.class_6883<>(value));
        return value;
    }

    public Optional<class_6880.class_6883<T>> method_10223(class_2960 id) {
        return Optional.ofNullable(entries.get(id));
    }

    public class_6880.class_6883<T> method_46747(class_5321<T> key) {
        return method_10223(key.method_29177()).orElseThrow();
    }
}
