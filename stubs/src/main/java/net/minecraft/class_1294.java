// Stand-in for the game's StatusEffects.
package net.minecraft;

public interface class_1294 {
    class_6880<?> field_5918 = new class_6880<>(class_2960.method_60655("minecraft", "fire_resistance"));
}
