// Stand-in for the game's Entity: position, world, id, sneaking, lava, fire ticks, hurt cooldown, invulnerability and removal.
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid = UUID.randomUUID();
    protected final class_1937 world;
    public double x, y, z;
    public boolean sneaking, inLava, removed, onFireFlag;
    public int fireTicks, field_6008;

    public class_1297(class_1937 world) {
        this.world = world;
    }

    public void method_5639(float seconds) {
        fireTicks = Math.max(fireTicks, (int) (seconds * 20));
    }

    public boolean method_5715() {
        return sneaking;
    }

    public boolean method_5809() {
        return fireTicks > 0;
    }

    public boolean method_5771() {
        return inLava;
    }

    public void method_5646() {
        fireTicks = 0;
    }

    public void method_33572(boolean onFire) {
        onFireFlag = onFire;
    }

    public class_1937 method_37908() {
        return world;
    }

    public UUID method_5667() {
        return uuid;
    }

    /**
     * Only removal makes an entity immune here; the game also checks its invulnerable flag and
     * fire or fall immunity against the source's tags.
     */
    public boolean method_5679(class_3218 world, class_1282 source) {
        return removed;
    }

    public boolean method_31481() {
        return removed;
    }
}
