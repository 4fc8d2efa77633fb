// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.List;

public record class_1937(boolean client, class_7225.class_7874 registries, List<class_1542> entities) implements class_1922 {
    public boolean method_8608() {
        return client;
    }

    public class_7225.class_7874 method_30349() {
        return registries;
    }

    /**
     * Always adds; Minecraft's returns a success boolean.
     */
    public void method_8649(class_1542 entity) {
        entities.add(entity);
    }
}
