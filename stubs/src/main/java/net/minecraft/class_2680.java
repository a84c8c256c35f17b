// Stand-in for the game's BlockState: a block with its property values.
package net.minecraft;

import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2758, Integer> values) {
    public Integer method_11654(class_2758 property) {
        return values.get(property);
    }
}
