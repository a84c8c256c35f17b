// Stand-in for the game's ActionResult: pass lets the game go on, success ends the chain.
package net.minecraft;

import java.util.List;
import java.util.function.Function;

public enum class_1269 {
    field_5811, field_5812;

    public static <T> class_1269 firstNotPass(List<T> listeners, Function<T, class_1269> call) {
        return listeners.stream().map(call).filter(r -> r != field_5811).findFirst().orElse(field_5811);
    }
}
