// Stand-in for the game's ResourceManager: reads resources from the classpath.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Reads straight from the classpath, while the game's manager layers enabled resource packs.
 */
public class class_3300 {
    public static boolean exists(String path) {
        return class_3300.class.getClassLoader().getResource(path) != null;
    }

    public static JsonObject json(String path) {
        try (InputStream in = class_3300.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }
}
