package dorvivel;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;

import java.util.*;

import net.fabricmc.loader.Loader;
import net.minecraft.*;

import org.junit.jupiter.api.Test;
import org.junit.platform.launcher.*;

class DorviVelTest {
    final Example game = new Example();
    final class_2680 bedrock = new class_2680(class_2246.field_9987);
    final class_2680 stone = new class_2680(new class_2248(1.5f));
    final class_1799 tool = game.stack(Example.PICKAXE, 1);

    @Test
    void drop() {
        class_1542 drop = new class_1542(game.world, 0.5, 64.5, 0.5, new class_1799(class_1802.field_8542, 1));
        assertEquals(List.of(drop), game.breakBlock(game.world, bedrock, tool));
    }

    @Test
    void noDrop() {
        List<class_1542> drops = game.world.entities();
        game.breakBlock(new class_1937(true, game.registries, drops), bedrock, tool);
        game.breakBlock(new class_1937(false, new class_7225.class_7874(Map.of(class_7924.field_41265, new class_2378<>())), drops), bedrock, tool);
        game.breakBlock(game.world, stone, tool);
        game.breakBlock(game.world, bedrock, new class_1799(Example.PICKAXE, 0));
        game.breakBlock(game.world, bedrock, game.stack(Example.PICKAXE, 0));
        assertEquals(List.of(), drops);
    }

    @Test
    void speed() {
        assertEquals(1.6f / 30 / 30, game.mine(bedrock, 1), 1e-7);
        assertEquals(2.8f / 30 / 100, bedrock.method_26165(new class_1657(game.stack(Example.PICKAXE, 3), false), game.world, null), 1e-7);
        assertEquals(1, game.mine(bedrock, 4));
    }

    @Test
    void gameSpeed() {
        assertEquals(0, game.mine(bedrock, 0));
        assertEquals(1 / 1.5f / 30, game.mine(stone, 4), 1e-7);
        assertEquals(0, bedrock.method_26165(new class_1657(tool, true), new class_1922() {}, null));
    }

    @Test
    void recipe() {
        class_6880<class_1887> entry = game.enchantments.method_10223(Example.BEDROCK_BREAKER).get();
        for (int level = 1; level <= 2; level++) {
            assertEquals(new class_1799(class_1802.field_8598, 1, Map.of(entry, level + 1)), game.craft(level, level));
        }
    }

    @Test
    void noRecipe() {
        for (int[] levels : new int[][] {{3, 3}, {1, 2}, {1}, {1, 1, 1}, {0, 0}}) {
            assertNull(game.craft(levels));
        }
    }

    /** Loads the mod before JUnit's discovery loads a game class. */
    public static class Launch implements LauncherSessionListener {
        @Override
        public void launcherSessionOpened(LauncherSession session) {
            try {
                Loader.launch();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
