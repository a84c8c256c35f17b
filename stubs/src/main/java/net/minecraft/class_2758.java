// Stand-in for the game's IntProperty: a named whole-number block property.
package net.minecraft;

public record class_2758(String name, int min, int max) {
}
