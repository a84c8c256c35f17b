// Stand-in for the game's Enchantment, used only as a type argument.
package net.minecraft;

public interface class_1887 {
}
