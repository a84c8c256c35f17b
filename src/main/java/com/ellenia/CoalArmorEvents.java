package com.ellenia;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * Coal armor behavior:
 *
 * If a player wearing the full coal set is on fire or in lava, every tick:
 *    - Apply a short status effect (2 ticks)
 *    - Extinguish the player
 *    - Damage each coal armor piece by 1 durability
 */
public final class CoalArmorEvents {
    /**
     * Holds only static members and is never instantiated.
     */
    private CoalArmorEvents() {}
    // Armor slots that make up a full set
    private static final class_1304[] ARMOR_SLOTS = new class_1304[] {
            class_1304.field_6169,
            class_1304.field_6174,
            class_1304.field_6172,
            class_1304.field_6166
    };

    /**
     * Registers one start-of-tick handler; calling this twice would apply the effect and the
     * durability loss twice per tick.
     */
    public static void register() {

        ServerTickEvents.START_SERVER_TICK.register(server -> {
            // Every online player is rechecked each tick, so once any piece is gone (including one
            // broken by the loop below) the player is skipped from the next tick on.
            for (class_3222 player : server.method_3760().method_14571()) {
                if (!isWearingFullCoal(player)) continue;

                // "In heat" = either burning or in lava
                boolean inHeat = player.method_5809() || player.method_5771();
                if (!inHeat) continue;

                // Short status effect, refreshed every tick while in heat
                player.method_6092(new class_1293(
                        class_1294.field_5918,
                        2,
                        0,
                        true,  // ambient
                        false,
                        false
                ));
                // These run again on every tick the heat check passes, so nothing here is relied
                // on to last past one tick.
                player.method_5646();
                player.method_33572(false);

                // Damage armor while in heat (every tick => 20 durability/sec per piece)
                for (class_1304 slot : ARMOR_SLOTS) {
                    class_1799 stack = player.method_6118(slot);
                    if (isCoalArmorPiece(stack)) {
                        // Each piece has 400 max damage, so at 20 ticks per second a fresh piece
                        // lasts 20 seconds of continuous heat.
                        stack.method_7970(1, player, slot);
                    }
                }
            }
        });
    }

    private static boolean isWearingFullCoal(class_1657 player) {
        for (class_1304 slot : ARMOR_SLOTS) {
            class_1799 stack = player.method_6118(slot);
            if (!isCoalArmorPiece(stack)) return false;
        }
        return true;
    }

    private static boolean isCoalArmorPiece(class_1799 stack) {
        if (stack == null || stack.method_7960()) return false;
        return  stack.method_31574(ModItems.COAL_HELMET) ||
                stack.method_31574(ModItems.COAL_CHESTPLATE) ||
                stack.method_31574(ModItems.COAL_LEGGINGS) ||
                stack.method_31574(ModItems.COAL_BOOTS);
    }
}
