// Stand-in for the game's Blocks: the few blocks the mod's jobs meet, with the item each drops (none for the crops here).
package net.minecraft;

public interface class_2246 {
    class_2248 AIR = new class_2248(null);
    class_2248 field_10247 = new class_2302(null);
    class_2248 field_9993 = new class_2248(null);
    class_2248 field_10463 = new class_2248(null);
    class_2248 IRON_ORE = new class_2248(class_1802.RAW_IRON);
    class_2248 DIRT = new class_2248(class_1802.DIRT);
}
