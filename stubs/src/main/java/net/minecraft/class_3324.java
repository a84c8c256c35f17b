// Stand-in for the game's PlayerManager: the players online.
package net.minecraft;

import java.util.List;
import java.util.UUID;

public record class_3324(List<class_3222> method_14571) {
    public class_3222 method_14602(UUID id) {
        return method_14571.stream().filter(p -> p.method_5667().equals(id)).findFirst().orElse(null);
    }
}
