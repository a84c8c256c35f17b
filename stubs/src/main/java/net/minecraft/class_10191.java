// Stand-in for the game's EquipmentAssetKeys: the key of the equipment asset registry.
package net.minecraft;

public interface class_10191 {
    class_5321<class_2378<class_10394>> field_55214 = class_5321.root("equipment_asset");
}
