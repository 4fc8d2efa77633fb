// Stand-in for Minecraft's ItemEnchantmentsComponent and its Builder.
package net.minecraft;

import java.util.Map;

public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
    public int method_57536(class_6880<class_1887> enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    public record class_9305(Map<class_6880<class_1887>, Integer> levels) {
        /**
         * Keeps any level; Minecraft's drops levels below one.
         */
        public void method_57547(class_6880<class_1887> enchantment, int level) {
            levels.put(enchantment, level);
        }
    }
}
