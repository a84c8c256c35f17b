// Stand-in for the game's Registries: the item and data component type registries.
package net.minecraft;

public interface class_7923 {
    class_2378<class_1792> field_41178 = new class_2378<>(class_7924.field_41197);
    class_2378<class_9331<?>> field_49658 = new class_2378<>(class_5321.root("data_component_type"));
}
