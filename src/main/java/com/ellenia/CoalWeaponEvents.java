package com.ellenia;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1792;
import net.minecraft.class_1799;

/**
 * Handles behaviors where coal weapons/tools cause fire on hit.
 */
public final class CoalWeaponEvents {
    private CoalWeaponEvents() {}

    public static void register() {
        // Always returns the pass result, so the vanilla attack still runs after the fire is
        // applied.
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            class_1799 stack = player.method_5998(hand);
            if (stack.method_7960()) return class_1269.field_5811;

            class_1792 item = stack.method_7909();

            // Coal Sword: 4 seconds fire (80 ticks)
            int fireSeconds = 0;
            // The sword gives 4 seconds and the other coal tools 2; any other item sets no fire
            // and costs no durability.
            if (item == ModItems.COAL_SWORD) fireSeconds = 4;
            else if (isOtherCoalTool(item)) fireSeconds = 2; // "all other tools" - axe/pick/shovel/hoe

            if (fireSeconds > 0) {
                // Fire is applied on both client and server; only the durability cost is limited
                // to the server.
                entity.method_5639(fireSeconds);

                // Costs 1 durability per hit on the server, outside creative mode.
                if (!world.field_9236 && !player.method_68878()) {
                    stack.method_7970(1, player, class_1304.field_6173);
                }
            }

            // Let the vanilla attack continue.
            return class_1269.field_5811;
        });
    }

    private static boolean isOtherCoalTool(class_1792 item) {
        return item == ModItems.COAL_AXE
                || item == ModItems.COAL_PICKAXE
                || item == ModItems.COAL_SHOVEL
                || item == ModItems.COAL_HOE;
    }
}
