// Stand-in for the game's Direction: the side of a block that is hit.
package net.minecraft;

public enum class_2350 {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
