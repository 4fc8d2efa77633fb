// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1890 {
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.enchantments().getOrDefault(enchantment, 0);
    }

    public static void method_57531(class_1799 stack, Consumer<Builder> change) {
        change.accept(new Builder(stack));
    }

    /** The game's enchantments component builder. */
    public record Builder(class_1799 stack) {
        public void method_57547(class_6880<class_1887> enchantment, int level) {
            stack.enchantments().put(enchantment, level);
        }
    }
}
