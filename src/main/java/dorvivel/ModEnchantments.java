package dorvivel;

import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Holds only the key. The enchantment itself has to be found in the registry at runtime, so a
 * lookup can come back empty.
 */
public final class ModEnchantments {
    private ModEnchantments() {}

    // Registry key referencing our custom enchantment
    public static final class_5321<class_1887> BEDROCK_BREAKER =
        class_5321.method_29179(class_7924.field_41265,
            class_2960.method_60655(DorviVel.MOD_ID, "bedrock_breaker"));

    public static void init() {
        // Nothing to register here; calling this loads the class.
    }
}
