/*
 * Creates the coal armor material and registers nine coal items under the mod namespace. All of
 * this happens in static field initializers when the class is first loaded; registerModItems is
 * empty and exists to trigger that. Each item starts from fresh settings that already carry its
 * registry key, and a factory lambda then adds the armor or tool data. The four armor pieces share
 * COAL_ARMOR and one max damage value. The five tools share one tool material and differ in the
 * settings method and two float arguments.
 */
package com.ellenia;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.class_10191;
import net.minecraft.class_10394;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;
import net.minecraft.class_9886;

public class ModItems {

    /**
     * Applied to each armor piece with method_7895 after the material is set, so all four pieces
     * get 400 whatever their slot. The durability value inside the material is a separate number.
     */
    private static final int COAL_ARMOR_MAX_DAMAGE = 400;

    /**
     * Coal armor material, rendered through the "ellenia:coal" equipment asset.
     */
    public static final class_1741 COAL_ARMOR = createCoalArmorMaterial();

    /**
     * Static fields initialize from top to bottom, so COAL_ARMOR must stay declared above the
     * armor pieces. Moving a piece above it would pass null as the material.
     */
    public static final class_1792 COAL_HELMET = registerItem("coal_helmet",
            settings -> new class_1792(settings.method_66332(COAL_ARMOR, class_8051.field_41934)
                    .method_7895(COAL_ARMOR_MAX_DAMAGE)));

    public static final class_1792 COAL_CHESTPLATE = registerItem("coal_chestplate",
            settings -> new class_1792(settings.method_66332(COAL_ARMOR, class_8051.field_41935)
                    .method_7895(COAL_ARMOR_MAX_DAMAGE)));

    public static final class_1792 COAL_LEGGINGS = registerItem("coal_leggings",
            settings -> new class_1792(settings.method_66332(COAL_ARMOR, class_8051.field_41936)
                    .method_7895(COAL_ARMOR_MAX_DAMAGE)));

    public static final class_1792 COAL_BOOTS = registerItem("coal_boots",
            settings -> new class_1792(settings.method_66332(COAL_ARMOR, class_8051.field_41937)
                    .method_7895(COAL_ARMOR_MAX_DAMAGE)));

    // Tools / Weapons
    public static final class_1792 COAL_SWORD = registerItem("coal_sword",
            settings -> new class_1792(settings.method_66333(class_9886.field_52586, 3.0F, -2.4F)));

    /**
     * None of the tools sets its own max damage. Unlike the armor, they rely only on the shared
     * tool material field_52586 and the numbers given here.
     */
    public static final class_1792 COAL_SHOVEL = registerItem("coal_shovel",
            settings -> new class_1792(settings.method_67193(class_9886.field_52586, 1.5F, -3.0F)));

    public static final class_1792 COAL_PICKAXE = registerItem("coal_pickaxe",
            settings -> new class_1792(settings.method_66330(class_9886.field_52586, 1.0F, -2.8F)));

    public static final class_1792 COAL_AXE = registerItem("coal_axe",
            settings -> new class_1792(settings.method_67190(class_9886.field_52586, 7.0F, -3.2F)));

    public static final class_1792 COAL_HOE = registerItem("coal_hoe",
            settings -> new class_1792(settings.method_67192(class_9886.field_52586, -1.0F, -2.0F)));

    /**
     * The key is put into the settings before the factory runs, so the factory receives settings
     * that already name the item. The key and the registry entry use the same id. The returned
     * value is the item handed back by registration.
     */
    private static class_1792 registerItem(String name, Function<class_1792.class_1793, class_1792> itemFactory) {
        class_2960 id = class_2960.method_60655(ElleNia.MOD_ID, name);
        class_5321<class_1792> key = class_5321.method_29179(class_7924.field_41197, id);
        class_1792 item = itemFactory.apply(new class_1792.class_1793().method_63686(key));
        return class_2378.method_10230(class_7923.field_41178, id, item);
    }

    /**
     * Builds the coal armor material; its asset is a key in the equipment asset registry.
     */
    private static class_1741 createCoalArmorMaterial() {
        // Protection per armor type, matching the constants the pieces use: helmet 2, chestplate
        // 5, leggings 4, boots 2, which gives 13 for a full set.
        Map<class_8051, Integer> protectionAmounts = new EnumMap<>(class_8051.class);
        protectionAmounts.put(class_8051.field_41934, 2);
        protectionAmounts.put(class_8051.field_41935, 5);
        protectionAmounts.put(class_8051.field_41936, 4);
        protectionAmounts.put(class_8051.field_41937, 2);

        // Base values passed to the material constructor. Toughness and knockback resistance of 0
        // add nothing on top of protection.
        int durability = 15;
        int enchantability = 9;
        var equipSound = class_3417.field_14862;
        float toughness = 0.0F;
        float knockbackResistance = 0.0F;

        // Repair ingredients come from the item tag ellenia:coal_repair, not from a fixed
        // item.
        class_6862<class_1792> repairIngredient = class_6862.method_40092(
                class_7923.field_41178.method_46765(),
                class_2960.method_60655(ElleNia.MOD_ID, "coal_repair")
        );

        class_2960 equipmentAssetId = class_2960.method_60655(ElleNia.MOD_ID, "coal");
        class_5321<class_10394> equipmentAsset =
                class_5321.method_29179(class_10191.field_55214, equipmentAssetId);

        // The arguments go in the order the constructor expects: durability, protection map,
        // enchantability, sound, toughness, knockback resistance, repair tag, equipment asset key.
        return new class_1741(
                durability,
                protectionAmounts,
                enchantability,
                equipSound,
                toughness,
                knockbackResistance,
                repairIngredient,
                equipmentAsset
        );
    }

    /**
     * Intentionally empty. Calling it forces static initialization, and that initialization does
     * all the registration. ElleNia calls it right after ModComponents.register.
     */
    public static void registerModItems() {
    }
}
