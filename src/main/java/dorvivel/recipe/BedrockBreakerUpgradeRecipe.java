/*
 * A special crafting recipe that merges two enchanted books with equal Bedrock Breaker levels into
 * one book a level higher. matches validates the grid. craft reads the level from the first filled
 * slot and relies on that validation. The overridden class_1852 methods just delegate to these
 * two.
 */
package dorvivel.recipe;

import dorvivel.ModEnchantments;
import dorvivel.ModRecipes;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_6880;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_7924;
import net.minecraft.class_9694;

public class BedrockBreakerUpgradeRecipe extends class_1852 {

    public BedrockBreakerUpgradeRecipe(class_7710 category) {
        super(category);
    }

    public boolean matches(class_9694 inv, class_1937 world) {
        // Expect exactly two Enchanted Books with the Bedrock Breaker enchantment, both of the same level I or II
        int count = 0;
        int levelFound = 0;
        class_6880.class_6883<class_1887> ench = world.method_30349().method_30530(class_7924.field_41265)
                .method_10223(ModEnchantments.BEDROCK_BREAKER.method_29177()).orElse(null);
        // Without the enchantment in the world's registry, no grid can match.
        if (ench == null) return false;
        for (int i = 0; i < inv.method_59983(); i++) {
            class_1799 s = inv.method_59984(i);
            if (s.method_7960()) continue;
            // Any filled slot that is not an enchanted book rejects the grid, so no extra
            // ingredients are allowed.
            if (!s.method_31574(class_1802.field_8598)) return false; // must be an enchanted book
            int lvl = class_1890.method_57532(s).method_57536(ench);
            // Level 0 (a book lacking this enchantment) and levels above 2 are rejected, which
            // caps upgrades at III.
            if (lvl != 1 && lvl != 2) return false;
            if (count == 0) {
                levelFound = lvl;
            } else if (lvl != levelFound) {
                return false;
            }
            count++;
            if (count > 2) return false;
        }
        return count == 2;
    }

    public class_1799 craft(class_9694 inv, class_7225.class_7874 lookup) {
        class_6880.class_6883<class_1887> ench = lookup.method_46762(class_7924.field_41265)
                .method_46747(ModEnchantments.BEDROCK_BREAKER);
        // Take the level from the first non-empty input
        int inputLevel = 0;
        for (int i = 0; i < inv.method_59983(); i++) {
            class_1799 stack = inv.method_59984(i);
            if (!stack.method_7960()) {
                inputLevel = class_1890.method_57532(stack).method_57536(ench);
                break;
            }
        }
        int requested = inputLevel + 1;
        int outputLevel = Math.min(3, requested);
        class_1799 result = new class_1799(class_1802.field_8598, 1);
        class_1890.method_57531(result, builder -> builder.method_57547(ench, outputLevel));
        return result;
    }

    /**
     * Ties this recipe to the serializer registered in ModRecipes.
     */
    @Override
    public class_1865<? extends class_1852> method_8119() {
        return ModRecipes.BEDROCK_BREAKER_UPGRADE;
    }

    @Override
    public class_1799 method_8116(class_9694 inv, class_7225.class_7874 lookup) {
        return craft(inv, lookup);
    }

    @Override
    public boolean method_8115(class_9694 inv, class_1937 world) {
        return matches(inv, world);
    }
}
