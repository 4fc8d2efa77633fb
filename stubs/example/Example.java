// The start: the game once the mod's data has loaded, for it and the tests.
package example;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.loader.Loader;
import net.minecraft.*;

public class Example {
    // The loader runs before any class that the mixin changes loads.
    static {
        try {
            Loader.launch();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class_1792 PICKAXE = new class_1792("pickaxe");
    public static final class_2960 BEDROCK_BREAKER = class_2960.method_60655("dorvivel", "bedrock_breaker");
    public final class_2378<class_1887> enchantments = new class_2378<>();
    public final class_7225.class_7874 registries = new class_7225.class_7874(Map.of(class_7924.field_41265, enchantments));
    public final class_1937 world = new class_1937(false, registries, new ArrayList<>());
    public final class_2680 bedrock = new class_2680(class_2246.field_9987);

    public Example() {
        // Registers the enchantment only when its data file is on the classpath, while Minecraft
        // loads enchantments from data packs.
        if (Example.class.getResource("/data/dorvivel/enchantment/bedrock_breaker.json") != null) {
            class_2378.method_10230(enchantments, BEDROCK_BREAKER, new class_1887());
        }
    }

    public class_1799 stack(class_1792 item, int level) {
        class_1799 stack = new class_1799(item, 1);
        enchantments.method_10223(BEDROCK_BREAKER).ifPresent(entry -> class_1890.method_57531(stack, builder -> builder.method_57547(entry, level)));
        return stack;
    }

    public float mine(class_2680 state, int level) {
        return state.method_26165(new class_1657(stack(PICKAXE, level), true), world, null);
    }

    public List<class_1542> breakBlock(class_1937 world, class_2680 state, class_1799 tool) {
        for (PlayerBlockBreakEvents.After listener : PlayerBlockBreakEvents.AFTER.listeners) {
            // Calls each listener directly, while Fabric fires this event through its invoker when
            // a player breaks a block.
            listener.afterBlockBreak(world, new class_1657(tool, true), new class_2338(0, 64, 0), state, null);
        }
        return world.entities();
    }

    /** An empty slot, then books of these levels; null where they do not match. */
    public class_1799 craft(class_1937 world, int... levels) {
        String[] type = Loader.read("data/dorvivel/recipe/bedrock_breaker_upgrade.json").get("type").getAsString().split(":");
        class_1852 recipe = ((class_1852.class_1866<?>) class_7923.field_41189.method_10223(class_2960.method_60655(type[0], type[1]))
            .get().value()).factory().apply(class_7710.MISC);
        List<class_1799> grid = new ArrayList<>(List.of(new class_1799(null, 0)));
        for (int level : levels) {
            grid.add(stack(class_1802.field_8598, level));
        }
        class_9694 input = new class_9694(grid);
        return recipe.method_8115(input, world) ? recipe.method_8116(input, registries) : null;
    }

    public static void main(String[] args) {
        Example game = new Example();
        for (int level = 0; level <= 4; level++) {
            System.out.println("Delta at level " + level + ": " + game.mine(game.bedrock, level));
        }
        for (class_1542 drop : game.breakBlock(game.world, game.bedrock, game.stack(PICKAXE, 1))) {
            System.out.println(drop.stack().count() + " " + drop.stack().item().name() + " at " + drop.x() + " " + drop.y() + " " + drop.z());
        }
        System.out.println("Two level 1 books craft level " + game.craft(game.world, 1, 1).enchantments().values());
        System.out.println("Two level 3 books match: " + (game.craft(game.world, 3, 3) != null));
    }
}
