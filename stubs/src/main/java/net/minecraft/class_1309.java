// Stand-in for the game's LivingEntity: health, equipment and status effects; damage() is the mixin target and skips hits as the game does.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 extends class_1297 {
    public float health = 20, field_6253;
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final Map<class_6880<?>, class_1293> effects = new HashMap<>();

    public class_1309(class_1937 world) {
        super(world);
    }

    /**
     * Armor, resistance and death are ignored, and fire resistance stops only lava here; the game
     * applies armor and effects and blocks every fire-tagged source.
     */
    public boolean damage(class_3218 world, class_1282 source, float amount) {
        boolean cooling = field_6008 > 10;
        if (method_5679(world, source) || source.method_49708(class_8111.field_42338) && method_6059(class_1294.field_5918)
                || cooling && amount <= field_6253) return false;
        health -= cooling ? amount - field_6253 : amount;
        field_6253 = amount;
        if (!cooling) field_6008 = 20;
        return true;
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public class_1799 method_6047() {
        return method_6118(class_1304.field_6173);
    }

    public boolean method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public boolean method_6059(class_6880<?> effect) {
        return effects.containsKey(effect);
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }
}
