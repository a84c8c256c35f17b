// Stand-in for the game's SmeltingRecipe: one input item smelts into one result item.
package net.minecraft;

public record class_3861(class_1792 input, class_1792 result) {
    public class_1799 method_59998(class_9696 input, class_5455 registries) {
        return new class_1799(result);
    }
}
