// Stand-in for the loader API's FabricItemGroupEntries: a creative tab's items in order.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1792;

public record FabricItemGroupEntries(List<class_1792> items) {
    public void addAfter(class_1792 afterLast, class_1792... newItems) {
        items.addAll(items.indexOf(afterLast) + 1, List.of(newItems));
    }
}
