// Stand-in for the game's ItemGroups: the combat and tools tabs, built from vanilla items, then handed to the loader API's event.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public interface class_7706 {
    class_5321<Object> field_40202 = new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "combat"));
    class_5321<Object> field_41060 = new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", "tools"));

    /**
     * Each call refires the event on a fresh list of a few vanilla items; the game's tabs hold
     * many more.
     */
    static List<class_1792> entries(class_5321<Object> tab) {
        List<class_1792> items = new ArrayList<>(tab == field_40202
                ? List.of(class_1802.field_8528, class_1802.field_8062, class_1802.field_8313, class_1802.IRON_HELMET)
                : List.of(class_1802.field_8776, class_1802.field_8387, class_1802.field_8062, class_1802.field_8431, class_1802.IRON_SHOVEL));
        ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(new FabricItemGroupEntries(items));
        return items;
    }
}
