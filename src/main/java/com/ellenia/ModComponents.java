/*
 * Registers the boolean autosmelt data component under ellenia:auto_smelt, with Codec.BOOL as its
 * codec, during class initialization. The empty register method only forces that initialization.
 */
package com.ellenia;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9331;

public final class ModComponents {
    private ModComponents() {}

    // Data component: boolean toggle for tool autosmelt
    public static final class_9331<Boolean> AUTO_SMELT =
            class_2378.method_10230(
                    class_7923.field_49658,
                    class_2960.method_60655(ElleNia.MOD_ID, "auto_smelt"),
                    class_9331.<Boolean>method_57873()
                            .method_57881(Codec.BOOL)
                            .method_57880()
            );

    public static void register() {
        // Triggers static initialization
    }
}
