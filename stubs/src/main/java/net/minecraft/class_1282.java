// Stand-in for the game's DamageSource: knows the key of its damage type.
package net.minecraft;

public record class_1282(class_5321<class_8110> type) {
    public boolean method_49708(class_5321<class_8110> key) {
        return type.equals(key);
    }
}
