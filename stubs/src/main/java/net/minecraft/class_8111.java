// Stand-in for the game's DamageTypes: the keys of the damage types the stand-in deals.
package net.minecraft;

public interface class_8111 {
    class_5321<class_8110> field_42338 = key("lava");
    class_5321<class_8110> PLAYER_ATTACK = key("player_attack");

    private static class_5321<class_8110> key(String name) {
        return class_5321.method_29179(class_5321.root("damage_type"), class_2960.method_60655("minecraft", name));
    }
}
