// Stand-in for the game's DynamicRegistryManager, handed to a recipe when it crafts.
package net.minecraft;

public final class class_5455 {
}
