// Stand-in for the game's BlockPos: x, y and z of a block.
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
    public class_2338 method_10062() {
        return this;
    }
}
