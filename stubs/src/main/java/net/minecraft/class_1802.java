// Stand-in for the game's Items: the vanilla items the mod names, and those the stand-in's tabs, blocks and recipes hold.
package net.minecraft;

public interface class_1802 {
    class_1792 field_8528 = register("stone_sword", 131);
    class_1792 field_8062 = register("stone_axe", 131);
    class_1792 field_8387 = register("stone_pickaxe", 131);
    class_1792 field_8776 = register("stone_shovel", 131);
    class_1792 field_8431 = register("stone_hoe", 131);
    class_1792 field_8313 = register("chainmail_boots", 195);
    class_1792 field_8512 = register("baked_potato", 0);
    class_1792 field_8551 = register("dried_kelp", 0);
    class_1792 IRON_HELMET = register("iron_helmet", 165);
    class_1792 IRON_SHOVEL = register("iron_shovel", 250);
    class_1792 RAW_IRON = register("raw_iron", 0);
    class_1792 IRON_INGOT = register("iron_ingot", 0);
    class_1792 DIRT = register("dirt", 0);
    class_1792 COAL = register("coal", 0);
    class_1792 ENCHANTED_BOOK = register("enchanted_book", 0);

    /**
     * Only the key and max damage are set, so none of these items has a repair tag, unlike the
     * game's tools and armor.
     */
    private static class_1792 register(String name, int maxDamage) {
        class_2960 id = class_2960.method_60655("minecraft", name);
        class_1792.class_1793 settings = new class_1792.class_1793().method_63686(class_5321.method_29179(class_7924.field_41197, id));
        return class_2378.method_10230(class_7923.field_41178, id, new class_1792(settings.method_7895(maxDamage)));
    }
}
