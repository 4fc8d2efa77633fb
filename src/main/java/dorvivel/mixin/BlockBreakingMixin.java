/*
 * Replaces the breaking-progress delta of the bedrock state (class_2246.field_9987) using the
 * Bedrock Breaker level on the player's held stack. Other blocks, a level of 0, and world views
 * that are not a class_1937 keep the vanilla result. Level 4 and up returns 1.0, and lower levels
 * return a scaled value.
 */
package dorvivel.mixin;

import dorvivel.ModEnchantments;

import java.util.Optional;

import net.minecraft.class_1657;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_4970;
import net.minecraft.class_6880;
import net.minecraft.class_7924;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4970.class_4971.class)
public class BlockBreakingMixin {

    // Override player-specific breaking speed on this block state
    @Inject(method = "method_26165", at = @At("HEAD"), cancellable = true)
    private void dorvivel$bedrockOnlyDelta(class_1657 player, class_1922 world, class_2338 pos, CallbackInfoReturnable<Float> cir) {
        // Casting through Object lets the mixin refer to its target instance. It assumes each
        // instance reaching here is a class_2680.
        class_2680 state = (class_2680)(Object)this;
        // The registry lookup needs a class_1937, so other views are left alone.
        if (!(world instanceof class_1937)) return;
        class_1937 w = (class_1937) world;
        if (!state.method_27852(class_2246.field_9987)) return;
        int level = getBedrockBreakerLevel(w, player);
        if (level <= 0) return;

        // Makes bedrock instantly breakable
        if (level >= 4) {
            cir.setReturnValue(1.0f);
            return;
        }
        // Breaking delta from a fixed hardness and a level-boosted mining speed
        float bedrockMultiplier = 1.0f + 0.6f * level;
        float hardness = 30.0f;
        float speed = player.method_7351(state) * bedrockMultiplier;
        boolean canHarvest = player.method_7305(state);
        float divisor = canHarvest ? 30.0f : 100.0f;
        float delta = speed / hardness / divisor;
        cir.setReturnValue(delta);
    }

    /**
     * Returns 0 if the enchantment key is not in this world's registry.
     */
    private static int getBedrockBreakerLevel(class_1937 world, class_1657 player) {
        class_2378<class_1887> reg = world.method_30349().method_30530(class_7924.field_41265);
        Optional<class_6880.class_6883<class_1887>> enchOpt = reg.method_10223(ModEnchantments.BEDROCK_BREAKER.method_29177());
        if (enchOpt.isEmpty()) {
            return 0;
        }
        class_6880<class_1887> ench = enchOpt.get();
        return class_1890.method_8225(ench, player.method_6047());
    }
}
