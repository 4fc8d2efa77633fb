// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

public record class_1657(class_1799 mainHand, boolean canHarvest) {
    public class_1799 method_6047() {
        return mainHand;
    }

    /** A hand's speed, and any tool's on bedrock. */
    public float method_7351(class_2680 state) {
        return 1.0f;
    }

    public boolean method_7305(class_2680 state) {
        return canHarvest;
    }
}
