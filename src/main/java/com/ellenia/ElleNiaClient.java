/*
 * Client-only check that runs after every client resource reload. It asks the item model lookup
 * for each listed coal item and logs which ones resolve to something that looks like the missing
 * model. The reload listener only schedules the work; the probe runs later on the client thread.
 * It reaches the client, its item renderer and the renderer's getModels by reflective lookup by
 * name. Each id is sorted into not registered, missing or null model, or fine, and a summary is
 * logged. Every reflective step catches Throwable and logs the problem, so a failed probe is
 * reported rather than thrown.
 */
package com.ellenia;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Client-side probe that checks whether MinecraftClient's ItemModels
 * returns a MISSING baked model for our custom items at runtime.
 *
 * The missing model is purple/black (the classic checkerboard).
 */
public class ElleNiaClient implements ClientModInitializer {

    private static final Logger LOGGER = LoggerFactory.getLogger("ElleNia/BakedModelProbe");

    /**
     * Must equal ElleNia.MOD_ID, since the probe looks items up under this
     * namespace.
     */
    private static final String MODID = "ellenia";

    /**
     * Names probed under MODID. A name with no registered item goes into the registry-missing list
     * instead of stopping the run.
     */
    private static final String[] ITEM_NAMES = new String[] {
            "coal_sword",
            "coal_pickaxe",
            "coal_axe",
            "coal_shovel",
            "coal_hoe",
            "coal_helmet",
            "coal_chestplate",
            "coal_leggings",
            "coal_boots",
            "coal_horse_armor"
    };

    @Override
    public void onInitializeClient() {
        // Run checks AFTER client resources (models/textures) have been reloaded.
        ResourceManagerHelper.get(class_3264.field_14188)
                .registerReloadListener(new SimpleSynchronousResourceReloadListener() {
                    @Override
                    public class_2960 getFabricId() {
                        return class_2960.method_60655(MODID, "baked_model_probe");
                    }

                    @Override
                    public void method_14491(class_3300 manager) {
                        // Runs on every resource reload, so the probe repeats, and logs again,
                        // each time resources are reloaded.
                        scheduleRuntimeBakedModelChecks();
                    }
                });
    }

    /**
     * Gets the client instance reflectively and hands its execute method a Runnable, so the probe
     * runs on the client thread after this listener returns. Any failure is logged, and the probe
     * is skipped for that reload.
     */
    private static void scheduleRuntimeBakedModelChecks() {
        // Schedule the probe onto the client thread via reflection.
        try {
            Class<?> mcClientClass = Class.forName("net.minecraft.client.MinecraftClient");
            Method getInstance = mcClientClass.getMethod("getInstance");
            Object client = getInstance.invoke(null);

            // Look up execute(Runnable) by name.
            Method execute = mcClientClass.getMethod("execute", Runnable.class);
            // The cast gives the method reference a target type, because invoke takes plain Object
            // arguments.
            execute.invoke(client, (Runnable) ElleNiaClient::runRuntimeBakedModelChecksSafely);
        } catch (Throwable t) {
            LOGGER.error("[ElleNia] Runtime: could not schedule baked-model checks on client thread: {}", t.toString());
        }
    }


    private static void runRuntimeBakedModelChecksSafely() {
        // Runs in a fixed order: get the models object, then find the getModel method, then check
        // each item. If either of the first two is missing, the run ends with a single error line.
        try {
            // Get ItemModels via MinecraftClient -> ItemRenderer -> getModels().
            // If this fails, we'll log and bail.
            Object itemModels = tryGetItemModels();
            if (itemModels == null) {
                LOGGER.error("[ElleNia] Runtime: could not access item models via MinecraftClient->ItemRenderer->getModels().");
                return;
            }

            Method itemModelsGetModel = findItemModelsGetModel(itemModels);
            if (itemModelsGetModel == null) {
                LOGGER.error("[ElleNia] Runtime: could not find ItemModels#getModel(ItemStack) via reflection. ItemModelsClass={}", itemModels.getClass().getName());
                return;
            }

            LOGGER.info("[ElleNia] ========= Baked model probe START =========");
            LOGGER.info("[ElleNia] Runtime: ItemModels class={} method={}",
                    itemModels.getClass().getName(), itemModelsGetModel.toGenericString());

            // Track summary
            List<String> missingRegistry = new ArrayList<>();
            List<String> missingBakedModel = new ArrayList<>();
            List<String> ok = new ArrayList<>();

            for (String name : ITEM_NAMES) {
                class_2960 id = class_2960.method_60655(MODID, name);

                // An id missing from the item registry is recorded and skipped before any stack is
                // built.
                if (!class_7923.field_41178.method_10250(id)) {
                    missingRegistry.add(id.toString());
                    continue;
                }

                class_1799 stack =
                        new class_1799(class_7923.field_41178.method_63535(id));

                // Returns null either when getModel returns null or when the invocation threw. The
                // helper logs the second case, and both are counted as a null baked model.
                Object baked = invokeItemModelsGetModel(itemModelsGetModel, itemModels, stack);

                if (baked == null) {
                    missingBakedModel.add(id + " (null baked model)");
                    continue;
                }

                // Inspect the baked model by its class name and toString
                String bakedClass = baked.getClass().getName();
                String bakedStr = safeToString(baked);

                // Example: a model whose class name ends in MissingModel is lower-cased to contain
                // "missing" and is listed as missing. Any other class goes into ok, together with
                // its class name.
                if (looksLikeMissingModel(bakedClass, bakedStr)) {
                    missingBakedModel.add(id + " (class=" + bakedClass + " toString=" + bakedStr + ")");
                } else {
                    ok.add(id + " (class=" + bakedClass + ")");
                }
            }

            // Print final summary
            if (!missingRegistry.isEmpty()) {
                LOGGER.warn("[ElleNia] Registry missing (expected if item not implemented): {}", String.join(", ", missingRegistry));
            }
            if (!missingBakedModel.isEmpty()) {
                LOGGER.error("[ElleNia] Items using MISSING baked model (this is the direct cause of purple/black icons): {}", String.join(", ", missingBakedModel));
            } else {
                LOGGER.info("[ElleNia] No items reported a missing baked model.");
            }
            if (!ok.isEmpty()) {
                LOGGER.info("[ElleNia] Items with non-missing baked model: {}", String.join(", ", ok));
            }

            LOGGER.info("[ElleNia] ========= Baked model probe END =========");

        } catch (Throwable t) {
            LOGGER.error("[ElleNia] Runtime baked-model checks failed: {}", t.toString());
        }
    }

    private static Object tryGetItemModels() {
        try {
            Class<?> mcClientClass = Class.forName("net.minecraft.client.MinecraftClient");
            Method getInstance = mcClientClass.getMethod("getInstance");
            Object client = getInstance.invoke(null);

            // client.getItemRenderer().getModels()
            Method getItemRenderer = mcClientClass.getMethod("getItemRenderer");
            Object itemRenderer = getItemRenderer.invoke(client);

            // Reflect for getModels() on the renderer's runtime class.
            Method getModels = itemRenderer.getClass().getMethod("getModels");
            return getModels.invoke(itemRenderer);
        } catch (Throwable t) {
            LOGGER.error("[ElleNia] Runtime: failed to get ItemModels via reflection: {}", t.toString());
            return null;
        }
    }

    /**
     * Returns null both when no method matches and when reflection throws. The caller then logs
     * the models object's class name.
     */
    private static Method findItemModelsGetModel(Object itemModels) {
        // We want a single-arg method: getModel(ItemStack)
        try {
            // getMethods lists only public methods, inherited ones included; the first
            // one-argument getModel whose parameter takes the stack the probe passes wins.
            for (Method m : itemModels.getClass().getMethods()) {
                if (!m.getName().equals("getModel")) continue;
                if (m.getParameterCount() != 1) continue;

                // Match the parameter against the stack class the probe builds and passes.
                Class<?> p0 = m.getParameterTypes()[0];
                // Needs an exact class match, so a getModel whose parameter is a supertype of the
                // stack class is not picked.
                if (p0 == class_1799.class) {
                    m.setAccessible(true);
                    return m;
                }
            }
            return null;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Wraps the call so that a failure on one item is logged and becomes a null model, instead of
     * ending the loop for the remaining items.
     */
    private static Object invokeItemModelsGetModel(Method getModel, Object itemModels, class_1799 stack) {
        try {
            return getModel.invoke(itemModels, stack);
        } catch (Throwable t) {
            LOGGER.error("[ElleNia] Runtime: ItemModels#getModel invocation failed for item={} ({})",
                    stack.method_7909(), t.toString());
            return null;
        }
    }

    /**
     * Makes a case-insensitive substring test on the class name and on the text form. Null inputs
     * become empty strings and never match. Example: "Missing" in either string gives true.
     */
    private static boolean looksLikeMissingModel(String bakedClass, String bakedStr) {
        // If classname/toString contains "missing", treat it as the missing model.
        String cls = bakedClass == null ? "" : bakedClass.toLowerCase();
        String s = bakedStr == null ? "" : bakedStr.toLowerCase();

        if (cls.contains("missing")) return true;
        if (s.contains("missing")) return true;

        // Sometimes "missingno" shows up
        if (s.contains("minecraft:missingno")) return true;

        return false;
    }

    /**
     * String.valueOf gives "null" for null and otherwise calls toString. If toString throws, the
     * exception becomes marker text, so classification still gets a string.
     */
    private static String safeToString(Object obj) {
        try {
            return String.valueOf(obj);
        } catch (Throwable t) {
            return "<toString threw: " + t + ">";
        }
    }
}
