// Stand-in for the game's ServerWorld: finds entities in a box and ticks lava, fire, hurt cooldown and removal.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public class class_3218 extends class_1937 {
    public class_3218() {
        super(false);
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> box.contains(e.x, e.y, e.z) && predicate.test(e)).toList();
    }

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            // Burning counts down without hurting here; the game deals fire damage while fire
            // ticks remain.
            if (entity.fireTicks > 0) entity.fireTicks--;
            if (entity.field_6008 > 0) entity.field_6008--;
            if (entity.method_5771() && entity instanceof class_1309 living) {
                entity.method_5639(15);
                living.damage(this, new class_1282(class_8111.field_42338), 4);
            }
        }
        entities.removeIf(class_1297::method_31481);
    }
}
