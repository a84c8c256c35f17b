// Stand-in for the game's AnvilScreenHandler: inputs in slots 0 and 1, result in 2; updateResult() is the mixin target.
package net.minecraft;

public class class_1706 {
    private final class_1735[] slots = {new class_1735(), new class_1735(), new class_1735()};

    public class_1735 method_7611(int index) {
        return slots[index];
    }

    /**
     * No cost, renaming or multi-item repair; enchantments copy over without the game's
     * compatibility checks.
     */
    public void updateResult() {
        class_1799 left = slots[0].method_7677(), right = slots[1].method_7677(), result = class_1799.field_8037;
        if (!left.method_7960() && !right.method_7960()) {
            class_6862<class_1792> repairTag = left.method_7909().repairTag;
            if (repairTag != null && left.method_7919() > 0 && repairTag.contains(right.method_7909().key.value())) {
                result = left.copy();
                result.setDamage(Math.max(0, left.method_7919() - left.method_7909().maxDamage / 4));
            } else if (!right.enchantments.isEmpty()) {
                result = left.copy();
                result.enchantments.putAll(right.enchantments);
            }
        }
        slots[2].method_53512(result);
    }
}
