// Stand-in for the game's ItemEnchantmentsComponent: a stack's enchantments and their levels.
package net.minecraft;

import java.util.Set;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

public record class_9304(Object2IntMap<class_6880<class_1887>> levels) {
    public Set<Object2IntMap.Entry<class_6880<class_1887>>> method_57539() {
        return levels.object2IntEntrySet();
    }
}
