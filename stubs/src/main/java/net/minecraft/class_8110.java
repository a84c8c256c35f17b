// Stand-in for the game's DamageType, used only as a type argument.
package net.minecraft;

public interface class_8110 {
}
