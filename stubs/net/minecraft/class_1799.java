// Stand-in for Minecraft's ItemStack.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_1799(class_1792 item, int count, Map<class_6880<class_1887>, Integer> enchantments) {
    public class_1799(class_1792 item, int count) {
        this(item, count, new HashMap<>());
    }

    /**
     * Count only; Minecraft's also treats air as empty.
     */
    public boolean method_7960() {
        return count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }
}
