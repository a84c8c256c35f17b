/*
 * Loads the mod server-side and checks what it registers: the nine ellenia item ids, 400 max
 * damage on each armor piece, the armor material's defense map, the auto_smelt component, and
 * where the items land in two creative tabs.
 */
package com.ellenia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;
import java.util.Map;

import host.Loader;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_8051;

import org.junit.jupiter.api.Test;

class RegistrationTest {
    @Test
    void serverStartRegistersItemsComponentAndTabEntries() throws Exception {
        // Called inside the test rather than in @BeforeAll; it still throws if anything else in
        // this JVM already loaded the mod.
        Loader.start(false);

        // The expected list is ordered, so this also fixes the order in which the registry returns
        // its ellenia entries.
        assertEquals(List.of("coal_helmet", "coal_chestplate", "coal_leggings", "coal_boots", "coal_sword", "coal_shovel", "coal_pickaxe", "coal_axe", "coal_hoe"),
                class_7923.field_41178.entries().keySet().stream().filter(id -> id.namespace().equals("ellenia")).map(class_2960::path).toList());
        for (class_1792 armor : List.of(ModItems.COAL_HELMET, ModItems.COAL_CHESTPLATE, ModItems.COAL_LEGGINGS, ModItems.COAL_BOOTS)) {
            assertEquals(400, armor.maxDamage);
        }
        assertEquals(Map.of(class_8051.field_41934, 2, class_8051.field_41935, 5, class_8051.field_41936, 4, class_8051.field_41937, 2),
                ModItems.COAL_ARMOR.defense());
        assertSame(ModComponents.AUTO_SMELT, class_7923.field_49658.method_63535(class_2960.method_60655("ellenia", "auto_smelt")));

        // Comparing the full toString output pins placement: each coal weapon or tool sits right
        // after its stone version, and the four armor pieces form a block after chainmail_boots.
        assertEquals("[minecraft:stone_sword, ellenia:coal_sword, minecraft:stone_axe, ellenia:coal_axe, minecraft:chainmail_boots, "
                + "ellenia:coal_helmet, ellenia:coal_chestplate, ellenia:coal_leggings, ellenia:coal_boots, minecraft:iron_helmet]",
                class_7706.entries(class_7706.field_40202).toString());
        assertEquals("[minecraft:stone_shovel, ellenia:coal_shovel, minecraft:stone_pickaxe, ellenia:coal_pickaxe, minecraft:stone_axe, "
                + "ellenia:coal_axe, minecraft:stone_hoe, ellenia:coal_hoe, minecraft:iron_shovel]",
                class_7706.entries(class_7706.field_41060).toString());
    }
}
