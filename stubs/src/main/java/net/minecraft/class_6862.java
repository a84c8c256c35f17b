// Stand-in for the game's TagKey: a tag's id, its entries read from the tag's data file on the classpath.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 id) {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) {
        return new class_6862<>(registry, id);
    }

    public boolean contains(class_2960 entry) {
        JsonObject tag = class_3300.json("data/" + id.namespace() + "/tags/" + registry.value().path() + "/" + id.path() + ".json");
        if (tag == null) return false;
        for (JsonElement value : tag.getAsJsonArray("values")) {
            if (class_2960.parse(value.getAsString()).equals(entry)) return true;
        }
        return false;
    }
}
