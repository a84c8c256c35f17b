// Stand-in for the game's CropBlock: grows through ages 0 to 7.
package net.minecraft;

public class class_2302 extends class_2248 {
    public static final class_2758 field_10835 = new class_2758("age", 0, 7);

    public class_2302(class_1792 drop) {
        super(drop);
    }
}
