// Stand-in for the game's Block: what it drops when broken.
package net.minecraft;

public class class_2248 {
    public final class_1792 drop;

    public class_2248(class_1792 drop) {
        this.drop = drop;
    }
}
