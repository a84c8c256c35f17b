/*
 * Lets coal tools switch autosmelt on and off and then applies it. The flag is a boolean data
 * component stored on the held stack. A start-of-tick pass compares each player's sneak flag with
 * the value stored on the previous tick, and flips the component on a held coal tool only when the
 * player goes from not sneaking to sneaking. For a pickaxe, shovel or axe with the flag on, a
 * block-break hook records the broken position and the breaker's id. An end-of-tick pass then
 * replaces nearby dropped stacks with their smelting results and empties that queue. The hoe works
 * on its own through the attack-block hook, which breaks certain blocks and spawns a fixed item.
 */
package com.ellenia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1304;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3956;
import net.minecraft.class_9696;

public final class CoalToolEvents {
    private CoalToolEvents() {}

    /**
     * Holds each player's sneak state as seen on the last tick. It is written every tick for every
     * online player, so the next tick can find the rising edge. A player not yet in the map counts
     * as not sneaking.
     */
    private static final Map<UUID, Boolean> WAS_SNEAKING = new HashMap<>();
    /**
     * Maps broken positions that wait for the end-of-tick smelt pass to the breaker's id. If one
     * position is broken twice before the pass, only the latest breaker is kept. The pass removes
     * every entry it visits, whatever the outcome.
     */
    private static final Map<class_2338, UUID> QUEUED_BLOCKS = new HashMap<>();

    public static void register() {
        // Toggle autosmelt by sneaking on the rising edge
        ServerTickEvents.START_SERVER_TICK.register(server -> {
            for (class_3222 player : server.method_3760().method_14571()) {
                boolean sneakingNow = player.method_5715();
                boolean sneakingBefore = WAS_SNEAKING.getOrDefault(player.method_5667(), false);

                // Fires on the rising edge only. Holding sneak for many ticks toggles once,
                // because sneakingBefore is true from the second tick on. Example: the states
                // false, true, true, false, true toggle on the 2nd and 5th ticks.
                if (sneakingNow && !sneakingBefore) {
                    class_1799 held = player.method_6047();
                    if (isCoalTool(held.method_7909())) {
                        // An absent component reads as false, so the first sneak with a fresh coal
                        // tool turns autosmelt on.
                        boolean current = held.method_58695(ModComponents.AUTO_SMELT, false);
                        boolean next = !current;
                        held.method_57379(ModComponents.AUTO_SMELT, next);

                        player.method_7353(class_2561.method_43471(
                                next ? "message.ellenia.autosmelt_on"
                                        : "message.ellenia.autosmelt_off"
                        ), true);
                    }
                }

                // Stored whether or not a coal tool is held. A player who is already sneaking
                // while switching to a coal tool gets no toggle until sneak is released and
                // pressed again.
                WAS_SNEAKING.put(player.method_5667(), sneakingNow);
            }
        });

        // After breaking a block, queue a smelt attempt for nearby item drops
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            // Only the server side queues anything. The same flag gates the server-only work in
            // the weapon and hoe hooks.
            if (world.field_9236) return;

            class_1799 tool = player.method_6047();
            if (tool.method_7960()) return;
            // Requires the flag to be true. A coal hoe with autosmelt on still stops at the next
            // check, because the hoe is handled in the attack hook.
            if (!tool.method_58695(ModComponents.AUTO_SMELT, false)) return;

            // Only pickaxe/shovel/axe get autosmelt
            class_1792 toolItem = tool.method_7909();
            if (toolItem != ModItems.COAL_PICKAXE && toolItem != ModItems.COAL_SHOVEL && toolItem != ModItems.COAL_AXE) {
                return;
            }

            // Stores the breaker's id rather than the player object, so the pass can look the
            // player up again and drop the entry if they have left.
            QUEUED_BLOCKS.put(pos.method_10062(), player.method_5667());
        });

        // End of tick: smelt items near the broken block
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Skips the pass entirely on ticks with no queued breaks.
            if (QUEUED_BLOCKS.isEmpty()) return;

            class_1863 recipeManager = server.method_3772();

            // Uses an explicit iterator so entries can be removed while walking the map. Every
            // branch below ends in it.remove(), so the queue is empty after each pass.
            var it = QUEUED_BLOCKS.entrySet().iterator();
            while (it.hasNext()) {
                var entry = it.next();
                class_2338 blockPos = entry.getKey();
                UUID playerId = entry.getValue();

                // Returns null when the id is no longer in the player list. The entry is then
                // dropped without smelting.
                class_3222 player = server.method_3760().method_14602(playerId);
                if (player == null) {
                    it.remove();
                    continue;
                }

                // Searches the player's current world at the stored position, not a world saved
                // with the break.
                class_1937 world = player.method_37908();
                if (!(world instanceof class_3218 serverWorld)) {
                    it.remove();
                    continue;
                }

                // The tool is read again at pass time and is only checked for being non-empty. The
                // flag and the tool type were checked in the break hook.
                class_1799 tool = player.method_6047();
                if (tool.method_7960()) {
                    it.remove();
                    continue;
                }

                boolean smeltedAny = false;

                // Item drops within 2.5 blocks of the broken block
                class_238 box = new class_238(blockPos)
                        .method_1014(2.5);


                // The box is the block's unit cube grown by 2.5 on every side, so it spans 6
                // blocks per axis, centred on the block. Example: a block at x=10 gives x from 7.5
                // to 13.5. Every live item entity in that box is considered, whether or not it
                // came from this block.
                List<class_1542> items = serverWorld.method_8390(
                        class_1542.class,
                        box,
                        ent -> !ent.method_31481()
                );

                for (class_1542 itemEntity : items) {
                    class_1799 stack = itemEntity.method_6983();
                    if (stack.method_7960()) continue;

                    // Each stack is matched on its own against recipes of type field_17546. Stacks
                    // with no matching recipe, or with an empty result, are left untouched.
                    class_9696 input = new class_9696(stack);

                    var recipeEntryOpt = recipeManager.method_8132(class_3956.field_17546, input, serverWorld);
                    if (recipeEntryOpt.isEmpty()) continue;

                    var recipeEntry = recipeEntryOpt.get();
                    var recipe = recipeEntry.comp_1933();

                    class_1799 output = recipe.method_59998(input, serverWorld.method_30349());
                    if (output.method_7960()) continue;

                    // The result count is set to the input count, so a dropped stack of 5 becomes
                    // 5 results whatever the recipe's own output count is. The entity keeps its
                    // place and only its stack is swapped.
                    output.method_7939(stack.method_7947());
                    itemEntity.method_6979(output);
                    smeltedAny = true;
                }

                // Costs 1 durability per queued position that converted anything, not per item
                // entity. Three converted stacks around one block cost 1.
                if (smeltedAny) {
                    tool.method_7970(1, player, class_1304.field_6173);
                }

                it.remove();
            }
        });


        // Coal Hoe with autosmelt: attacking certain crop blocks breaks them and drops a processed item instead.
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            // Any hand that is empty or not holding a coal hoe with autosmelt on returns
            // field_5811. The weapon hook uses the same result to let the normal attack go on.
            class_1799 held = player.method_5998(hand);
            if (held.method_7960()) return class_1269.field_5811;
            if (held.method_7909() != ModItems.COAL_HOE) return class_1269.field_5811;

            boolean autoEnabled = held.method_58695(ModComponents.AUTO_SMELT, false);
            if (!autoEnabled) return class_1269.field_5811;

            class_2248 block = world.method_8320(pos).method_26204();

            // This crop only counts when fully grown (age 7)
            if (block == class_2246.field_10247 && world.method_8320(pos).method_11654(class_2302.field_10835) == 7) {
                // Breaking the block, spawning the drop and the durability cost happen only on the
                // server. field_5812 is still returned on both sides, unlike the field_5811 used
                // by the other exits.
                if (!world.field_9236) {
                    // Removes the block with false passed as the drop argument, so the block's own
                    // loot does not drop and the only drop is the stack spawned next.
                    world.method_22352(pos, false);
                    spawn(world, pos, new class_1799(class_1802.field_8512));
                    held.method_7970(1, player, class_1304.field_6173);
                }
                return class_1269.field_5812;
            }

            // The two blocks accepted here have no growth check: any state of them is broken.
            // Every other block falls through with field_5811.
            if (block != class_2246.field_9993 && block != class_2246.field_10463) return class_1269.field_5811;

            if (!world.field_9236) {
                world.method_22352(pos, false);
                spawn(world, pos, new class_1799(class_1802.field_8551));
                held.method_7970(1, player, class_1304.field_6173);
            }

            return class_1269.field_5812;
        });
    }

    /**
     * Includes the hoe, unlike the break hook's check, so sneaking can also toggle the hoe's flag
     * for the attack hook.
     */
    private static boolean isCoalTool(class_1792 item) {
        return item == ModItems.COAL_PICKAXE
                || item == ModItems.COAL_SHOVEL
                || item == ModItems.COAL_AXE
                || item == ModItems.COAL_HOE;
    }

    /**
     * Spawns a new item entity at the block's centre by adding 0.5 on each axis. For example, the
     * position (3, 70, -2) gives (3.5, 70.5, -1.5).
     */
    private static void spawn(class_1937 world, class_2338 pos, class_1799 stack) {
        world.method_8649(new class_1542(
                world,
                pos.method_10263() + 0.5,
                pos.method_10264() + 0.5,
                pos.method_10260() + 0.5,
                stack
        ));
    }
}
