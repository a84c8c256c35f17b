// Stand-in for the game's RecipeEntry: a recipe as the recipe manager hands it out.
package net.minecraft;

public record class_8786<T>(T comp_1933) {
}
