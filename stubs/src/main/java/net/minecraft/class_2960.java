// Stand-in for the game's Identifier: namespace:path.
package net.minecraft;

public record class_2960(String namespace, String path) {
    public static class_2960 method_60655(String namespace, String path) {
        return new class_2960(namespace, path);
    }

    /**
     * No character checks here; the game rejects invalid ids.
     */
    public static class_2960 parse(String id) {
        String[] parts = id.split(":", 2);
        return parts.length == 2 ? new class_2960(parts[0], parts[1]) : new class_2960("minecraft", id);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
