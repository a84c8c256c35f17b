/*
 * Mod entry point. It registers the autosmelt component before the items, places the coal items
 * into two creative item groups next to existing entries, and then hooks up the armor, weapon and
 * tool event handlers.
 */
package com.ellenia;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1802;
import net.minecraft.class_7706;

public class ElleNia implements ModInitializer {
    /**
     * Mod id used as the namespace of every identifier in ModItems and ModComponents; the client
     * probe repeats the same string literally.
     */
    public static final String MOD_ID = "ellenia";

    @Override
    public void onInitialize() {
        // Both calls only force their class's static registration to run. The component goes first
        // because the tool handlers registered below read ModComponents.AUTO_SMELT.
        ModComponents.register();
        ModItems.registerModItems();

        // Sword, axe and armor
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.addAfter(class_1802.field_8528, ModItems.COAL_SWORD);
            // The axe is added here and again in the second group, so it appears in both.
            entries.addAfter(class_1802.field_8062,   ModItems.COAL_AXE);

            // Armor
            entries.addAfter(class_1802.field_8313,     ModItems.COAL_HELMET);
            // Each armor piece is placed after the one before it, so the set follows the anchor
            // entry in the order helmet, chestplate, leggings, boots.
            entries.addAfter(ModItems.COAL_HELMET,     ModItems.COAL_CHESTPLATE);
            entries.addAfter(ModItems.COAL_CHESTPLATE, ModItems.COAL_LEGGINGS);
            entries.addAfter(ModItems.COAL_LEGGINGS,   ModItems.COAL_BOOTS);
        });

        // Tools

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            entries.addAfter(class_1802.field_8387, ModItems.COAL_PICKAXE);
            entries.addAfter(class_1802.field_8062,   ModItems.COAL_AXE);
            entries.addAfter(class_1802.field_8776, ModItems.COAL_SHOVEL);
            entries.addAfter(class_1802.field_8431, ModItems.COAL_HOE);

        });

        CoalArmorEvents.register();
        CoalWeaponEvents.register();
        CoalToolEvents.register();
    }
}
