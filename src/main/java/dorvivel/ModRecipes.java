/*
 * Registers the serializer for BedrockBreakerUpgradeRecipe under the mod's namespace in a static
 * field initializer, so registration runs when the class first loads.
 */
package dorvivel;

import dorvivel.recipe.BedrockBreakerUpgradeRecipe;

import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModRecipes {
    private ModRecipes() {}

    public static final class_1865<BedrockBreakerUpgradeRecipe> BEDROCK_BREAKER_UPGRADE =
        class_2378.method_10230(class_7923.field_41189,
            class_2960.method_60655(DorviVel.MOD_ID, "bedrock_breaker_upgrade"),
            new class_1852.class_1866<>(BedrockBreakerUpgradeRecipe::new));

    /**
     * An empty body is enough, because calling it from onInitialize triggers the static
     * initializer above.
     */
    public static void init() {
        // Ensure serializers are registered during initialization
    }
}
