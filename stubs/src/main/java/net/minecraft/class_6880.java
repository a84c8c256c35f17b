// Stand-in for the game's RegistryEntry: an entry known by its id.
package net.minecraft;

public record class_6880<T>(class_2960 id) {
    public boolean method_40226(class_2960 id) {
        return this.id.equals(id);
    }
}
