/*
 * Checks two coal-gear rules. A full coal armor set takes lava damage as armor durability instead
 * of health, and the anvil gives nothing when asked to repair coal gear or put mending on it.
 * Players come from CoalJobsTest's helpers on a fresh server; anvil fills input slots 0 and 1,
 * runs updateResult and returns the stack in slot 2.
 */
package com.ellenia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import host.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MixinJobsTest {
    private static final class_1282 LAVA = new class_1282(class_8111.field_42338);
    private final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void load() throws Exception {
        Loader.start(false);
    }

    /**
     * Damage of each armor piece in CoalJobsTest.ARMOR order: helmet, chestplate, leggings, boots.
     */
    private static List<Integer> armorDamage(class_1309 player) {
        return List.of(CoalJobsTest.ARMOR).stream().map(slot -> player.method_6118(slot).method_7919()).toList();
    }

    @Test
    void fullCoalSetTakesLavaDamageAsDurability() {
        class_3222 player = CoalJobsTest.coalArmored(server);
        player.inLava = true;
        server.tick();
        // A tick in lava leaves health at 20 and method_5809 false, and costs each piece 1
        // durability.
        assertEquals(20, player.health);
        assertFalse(player.method_5809());
        assertEquals(List.of(1, 1, 1, 1), armorDamage(player));

        class_3222 other = CoalJobsTest.coalArmored(server);
        // damage returns false when the set absorbs the hit; 5.5 costs the helmet and chestplate 2
        // each and the leggings and boots 1 each.
        assertFalse(other.damage(server.world, LAVA, 5.5F));
        assertEquals(List.of(2, 2, 1, 1), armorDamage(other));
        // A second hit before any tick changes nothing; after 10 ticks a hit of 4 adds 1 to every
        // piece, giving 3, 3, 2, 2.
        assertFalse(other.damage(server.world, LAVA, 5.5F));
        assertEquals(List.of(2, 2, 1, 1), armorDamage(other));
        for (int i = 0; i < 10; i++) server.tick();
        other.damage(server.world, LAVA, 4);
        assertEquals(List.of(3, 3, 2, 2), armorDamage(other));
    }

    @Test
    void lavaDamageGoesThroughWithoutAFullSetOrForOtherDamage() {
        class_3222 threePieces = CoalJobsTest.coalArmored(server), attacked = CoalJobsTest.coalArmored(server);
        threePieces.equipment.remove(class_1304.field_6166);
        class_1309 mob = new class_1309(server.world);
        assertTrue(threePieces.damage(server.world, LAVA, 4));
        assertTrue(mob.damage(server.world, LAVA, 4));
        assertTrue(attacked.damage(server.world, new class_1282(class_8111.PLAYER_ATTACK), 4));
        // Three pieces, a plain class_1309 mob, or PLAYER_ATTACK damage each take the full 4, from
        // 20 to 16, and the attacked player's armor stays unworn.
        for (class_1309 entity : List.of(threePieces, mob, attacked)) assertEquals(16, entity.health);
        assertEquals(List.of(0, 0, 0, 0), armorDamage(attacked));
    }

    private static class_1799 anvil(class_1799 left, class_1799 right) {
        class_1706 anvil = new class_1706();
        anvil.method_7611(0).method_53512(left);
        anvil.method_7611(1).method_53512(right);
        anvil.updateResult();
        return anvil.method_7611(2).method_7677();
    }

    private static class_1799 enchanted(class_1792 item, String enchantment) {
        class_1799 stack = new class_1799(item);
        stack.enchantments.put(new class_6880<>(class_2960.method_60655("minecraft", enchantment)), 1);
        return stack;
    }

    @Test
    void anvilRefusesMendingAndRepairForCoalGear() {
        class_1799 damaged = new class_1799(ModItems.COAL_HELMET);
        damaged.setDamage(100);
        // Each of these gives an empty result: repairing with COAL, a mending book on a coal tool,
        // and an unbreaking book on coal boots that already carry mending.
        assertTrue(anvil(damaged, new class_1799(class_1802.COAL)).method_7960());
        assertTrue(anvil(new class_1799(ModItems.COAL_PICKAXE), enchanted(class_1802.ENCHANTED_BOOK, "mending")).method_7960());
        assertTrue(anvil(enchanted(ModItems.COAL_BOOTS, "mending"), enchanted(class_1802.ENCHANTED_BOOK, "unbreaking")).method_7960());
    }

    @Test
    void anvilKeepsOtherEnchantmentsOnCoalAndMendingOnOtherItems() {
        // Level 1 sharpness still goes onto coal gear, and mending still goes onto the field_8528
        // sword.
        class_1799 sword = anvil(new class_1799(ModItems.COAL_SWORD), enchanted(class_1802.ENCHANTED_BOOK, "sharpness"));
        class_1799 stoneSword = anvil(new class_1799(class_1802.field_8528), enchanted(class_1802.ENCHANTED_BOOK, "mending"));
        assertEquals(1, sword.enchantments.getInt(new class_6880<>(class_2960.method_60655("minecraft", "sharpness"))));
        assertEquals(1, stoneSword.enchantments.getInt(new class_6880<>(class_2960.method_60655("minecraft", "mending"))));
    }
}
