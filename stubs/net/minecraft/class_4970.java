// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

public abstract class class_4970 {
    public abstract static class class_4971 {
        private final class_2248 block;

        protected class_4971(class_2248 block) {
            this.block = block;
        }

        public boolean method_27852(class_2248 block) {
            return this.block == block;
        }

        public float method_26165(class_1657 player, class_1922 world, class_2338 pos) {
            class_2680 state = (class_2680) this;
            float hardness = block.hardness();
            // Any negative hardness gives 0; Minecraft tests for exactly -1.
            return hardness < 0 ? 0.0f : player.method_7351(state) / hardness / (player.method_7305(state) ? 30 : 100);
        }
    }
}
