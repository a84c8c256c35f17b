// Stand-in for the game client: runs queued tasks after a resource reload and resolves item models from the classpath.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import com.google.gson.JsonObject;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.SimpleSynchronousResourceReloadListener;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3264;
import net.minecraft.class_3300;

public class MinecraftClient {
    private static final MinecraftClient INSTANCE = new MinecraftClient();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final ItemRenderer itemRenderer = new ItemRenderer();

    public static MinecraftClient getInstance() {
        return INSTANCE;
    }

    /**
     * Tasks wait for the next reload() here, unlike the game's render-thread queue.
     */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public ItemRenderer getItemRenderer() {
        return itemRenderer;
    }

    public void reload() {
        class_3300 manager = new class_3300();
        for (var listener : ResourceManagerHelper.get(class_3264.field_14188).listeners) {
            if (listener instanceof SimpleSynchronousResourceReloadListener synchronous) synchronous.method_14491(manager);
        }
        while (!tasks.isEmpty()) tasks.poll().run();
    }

    public static class ItemRenderer {
        private final ItemModels models = new ItemModels();

        public ItemModels getModels() {
            return models;
        }
    }

    public static class ItemModels {
        /**
         * Reads the JSON on each call and needs layer0 on the model itself; the game bakes models
         * once and follows parent models.
         */
        public Object getModel(class_1799 stack) {
            class_2960 item = stack.method_7909().key.value();
            JsonObject definition = class_3300.json("assets/" + item.namespace() + "/items/" + item.path() + ".json");
            if (definition == null) return new MissingModel();
            class_2960 model = class_2960.parse(definition.getAsJsonObject("model").get("model").getAsString());
            JsonObject json = class_3300.json("assets/" + model.namespace() + "/models/" + model.path() + ".json");
            if (json == null) return new MissingModel();
            class_2960 texture = class_2960.parse(json.getAsJsonObject("textures").get("layer0").getAsString());
            return class_3300.exists("assets/" + texture.namespace() + "/textures/" + texture.path() + ".png") ? new BakedModel(model) : new MissingModel();
        }
    }

    public record BakedModel(class_2960 model) {}

    public record MissingModel() {
        @Override
        public String toString() {
            return "minecraft:missingno";
        }
    }
}
