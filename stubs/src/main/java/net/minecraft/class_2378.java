// Stand-in for the game's Registry: entries stored and found by id, in registration order.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_2378<T>(class_5321<? extends class_2378<T>> method_46765, Map<class_2960, T> entries) {
    public class_2378(class_5321<? extends class_2378<T>> key) {
        this(key, new LinkedHashMap<>());
    }

    /**
     * Registration never freezes here, unlike the game's registries, which refuse entries once
     * frozen.
     */
    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        if (registry.entries.putIfAbsent(id, entry) != null) throw new IllegalStateException("Duplicate registration of " + id);
        return entry;
    }

    public boolean method_10250(class_2960 id) {
        return entries.containsKey(id);
    }

    public T method_63535(class_2960 id) {
        return entries.get(id);
    }
}
