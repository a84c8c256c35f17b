// Stand-in for the game's SoundEvents.
package net.minecraft;

public interface class_3417 {
    class_6880<?> field_14862 = new class_6880<>(class_2960.method_60655("minecraft", "item.armor.equip_iron"));
}
