// Stand-in for the game's ServerRecipeManager: holds the smelting recipes and finds the first that matches an input.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public record class_1863(List<class_3861> smelting) {
    @SuppressWarnings("unchecked")
    public <T> Optional<class_8786<T>> method_8132(class_3956<T> type, class_9696 input, class_1937 world) {
        if (type != class_3956.field_17546) return Optional.empty();
        return smelting.stream().filter(r -> input.item().method_31574(r.input())).findFirst().map(r -> new class_8786<>((T) r));
    }
}
