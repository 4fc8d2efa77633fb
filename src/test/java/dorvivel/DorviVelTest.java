/*
 * Tests the mod through the stub game in Example: bedrock drops, mining speed and the book-upgrade
 * recipe. JUnit makes a new instance for each test, so each test starts from a fresh game, world
 * and entity list.
 */
package dorvivel;

import static org.junit.jupiter.api.Assertions.*;

import example.Example;

import java.util.*;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

class DorviVelTest {
    final Example game = new Example();
    final class_1799 tool = game.stack(Example.PICKAXE, 1);
    final class_1937 empty = new class_1937(false, new class_7225.class_7874(Map.of(class_7924.field_41265, new class_2378<>())), game.world.entities());

    @Test
    void drop() {
        assertEquals(List.of(new class_1542(game.world, 0.5, 64.5, 0.5, new class_1799(class_1802.field_8542, 1))), game.breakBlock(game.world, game.bedrock, tool));
    }

    @Test
    void noDrop() {
        // Every call below writes into this one list: a client world, a world without the
        // enchantment, then a non-bedrock block, a zero-count stack and a level-0 enchantment;
        // none of them may drop anything.
        List<class_1542> drops = game.world.entities();
        game.breakBlock(new class_1937(true, game.registries, drops), game.bedrock, tool);
        game.breakBlock(empty, game.bedrock, tool);
        game.breakBlock(game.world, new class_2680(new class_2248(1.5f)), tool);
        game.breakBlock(game.world, game.bedrock, new class_1799(Example.PICKAXE, 0));
        game.breakBlock(game.world, game.bedrock, game.stack(Example.PICKAXE, 0));
        assertEquals(List.of(), drops);
    }

    @Test
    void speed() {
        // The last divisor, 30 or 100, follows whether the player can harvest, as in the stub's
        // breaking formula; level 4 must give exactly 1.
        assertEquals(1.6f / 30 / 30, game.mine(game.bedrock, 1), 1e-7);
        assertEquals(2.8f / 30 / 100, game.bedrock.method_26165(new class_1657(game.stack(Example.PICKAXE, 3), false), game.world, null), 1e-7);
        assertEquals(1, game.mine(game.bedrock, 4));
    }

    @Test
    void gameSpeed() {
        assertEquals(0, game.mine(game.bedrock, 0));
        // This is the stub's unchanged formula, hand speed 1 / hardness 1.5 / 30, so other blocks
        // keep their game speed even at level 4.
        assertEquals(1 / 1.5f / 30, game.mine(new class_2680(new class_2248(1.5f)), 4), 1e-7);
        assertEquals(0, game.bedrock.method_26165(new class_1657(tool, true), new class_1922() {}, null));
    }

    @Test
    void recipe() {
        class_6880<class_1887> entry = game.enchantments.method_10223(Example.BEDROCK_BREAKER).get();
        assertEquals(new class_1799(class_1802.field_8598, 1, Map.of(entry, 2)), game.craft(game.world, 1, 1));
    }

    @Test
    void noRecipe() {
        for (int[] levels : new int[][] {{3, 3}, {1, 2}, {1}, {1, 1, 1}}) {
            assertNull(game.craft(game.world, levels));
        }
        assertNull(game.craft(empty, 1, 1));
    }
}
