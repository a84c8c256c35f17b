// The stand-in mod loader: calls the entrypoints that fabric.mod.json lists, once per JVM; main starts the stand-in server or client.
package host;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_3300;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.client.MinecraftClient;

public final class Loader {
    private static final JsonObject MOD = class_3300.json("fabric.mod.json");
    private static boolean started;

    private Loader() {}

    public static synchronized void start(boolean client) throws ReflectiveOperationException {
        if (started) throw new IllegalStateException("The mod is already loaded in this JVM");
        started = true;
        JsonObject entrypoints = MOD.getAsJsonObject("entrypoints");
        for (JsonElement main : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(main)).onInitialize();
        }
        if (!client) return;
        for (JsonElement entrypoint : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(entrypoint)).onInitializeClient();
        }
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        // Only a class name with a public no-argument constructor works here; Fabric's default
        // adapter also takes Class::member references and entry objects naming an adapter.
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        boolean client = args.length > 0 && args[0].equals("client");
        start(client);
        if (client) {
            MinecraftClient.getInstance().reload();
            return;
        }
        String modId = MOD.get("id").getAsString();
        class_7923.field_41178.entries().forEach((id, item) -> {
            if (id.namespace().equals(modId)) System.out.println(id + " max damage " + item.maxDamage);
        });
        System.out.println("combat tab: " + class_7706.entries(class_7706.field_40202));
        System.out.println("tools tab: " + class_7706.entries(class_7706.field_41060));
    }
}
