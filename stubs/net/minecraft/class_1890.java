// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1890 {
    /** Reads applied enchantments; an enchanted book stores its own. */
    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        return stack.method_31574(class_1802.field_8598) ? 0 : method_57532(stack).method_57536(enchantment);
    }

    public static class_9304 method_57532(class_1799 stack) {
        return new class_9304(stack.enchantments());
    }

    public static void method_57531(class_1799 stack, Consumer<class_9304.class_9305> change) {
        change.accept(new class_9304.class_9305(stack.enchantments()));
    }
}
