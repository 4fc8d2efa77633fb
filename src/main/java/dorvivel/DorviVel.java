package dorvivel;

import java.util.Optional;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2378;
import net.minecraft.class_243;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point. It registers content, then adds a break hook that drops one bedrock item when
 * bedrock is broken with a tool carrying the Bedrock Breaker enchantment.
 */
public class DorviVel implements ModInitializer {
    public static final String MOD_ID = "dorvivel";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        // Register enchantment and recipe content
        ModEnchantments.init();
        // Both init calls come before the hook is registered, so their static fields exist before
        // any break event can read them.
        ModRecipes.init();

        // Register a hook to handle block break events for bedrock dropping
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            if (world.method_8608()) return;
            if (!state.method_27852(class_2246.field_9987)) return;

            // Retrieve the player's current tool (main hand)
            class_1799 tool = player.method_6047();
            if (tool.method_7960()) {
                // No tool or empty hand: no bedrock drop
                return;
            }

            // Get the enchantment level of Bedrock Breaker on the tool
            int level = getBedrockBreakerLevel(world, tool);
            // Every level from 1 upward drops exactly one item. The level affects only breaking
            // speed in the mixin, never the drop count.
            if (level <= 0) {
                // Tool not enchanted with Bedrock Breaker (any level) - no drop
                return;
            }

            // The player broke bedrock with an enchanted tool: drop a bedrock item
            class_1799 drop = new class_1799(class_1802.field_8542, 1);
            // Spawn a floating item of bedrock at the location of the broken bedrock block
            class_243 spawnPos = class_243.method_24953(pos);
            // The drop stack is new on each break, so entities never share an item stack.
            class_1542 ent = new class_1542(world, spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350, drop);
            world.method_8649(ent);
        });

        LOGGER.info("DorviVel loaded.");
    }

    /**
     * Returns 0 when the key is absent from the world's registry, which turns drops off instead of
     * throwing.
     */
    private static int getBedrockBreakerLevel(class_1937 world, class_1799 tool) {
        class_2378<class_1887> reg = world.method_30349().method_30530(class_7924.field_41265);
        Optional<class_6880.class_6883<class_1887>> enchOpt = reg.method_10223(ModEnchantments.BEDROCK_BREAKER.method_29177());
        if (enchOpt.isEmpty()) {
            return 0;
        }
        class_6880<class_1887> ench = enchOpt.get();
        return class_1890.method_8225(ench, tool);
    }
}
