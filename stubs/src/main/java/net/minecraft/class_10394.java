// Stand-in for the game's EquipmentAsset, used only as a type argument.
package net.minecraft;

public interface class_10394 {
}
