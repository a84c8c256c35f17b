// Stand-in for the game's ToolMaterial: stone, with its durability.
package net.minecraft;

public enum class_9886 {
    field_52586(131);

    public final int durability;

    class_9886(int durability) {
        this.durability = durability;
    }
}
