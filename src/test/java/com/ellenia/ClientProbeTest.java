/*
 * Starts the mod as a client once through Loader.main, capturing all System.err output, and checks
 * the baked-model probe lines in that log. A second test hides coal_hoe's model file, reloads the
 * client and expects that item to be reported with the missing model.
 */
package com.ellenia;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import host.Loader;
import net.minecraft.client.MinecraftClient;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientProbeTest {
    private static String startLog;

    @BeforeAll
    static void start() throws Exception {
        startLog = log(() -> Loader.main(new String[] {"client"}));
    }

    interface Run {
        void run() throws Exception;
    }

    /**
     * Swaps System.err for an in-memory stream while run executes and returns what was captured.
     * The finally block restores the original stream even if run throws, so later output is not
     * swallowed.
     */
    private static String log(Run run) throws Exception {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            run.run();
        } finally {
            System.setErr(err);
        }
        return out.toString();
    }

    @Test
    void clientStartProbesTheShippedModels() {
        assertTrue(startLog.contains("[ElleNia] ========= Baked model probe START ========="));
        assertTrue(startLog.contains("[ElleNia] Registry missing (expected if item not implemented): ellenia:coal_horse_armor\n"));
        assertTrue(startLog.contains("[ElleNia] No items reported a missing baked model."));
        for (String name : new String[] {"sword", "pickaxe", "axe", "shovel", "hoe", "helmet", "chestplate", "leggings", "boots"}) {
            assertTrue(startLog.contains("ellenia:coal_" + name + " (class=net.minecraft.client.MinecraftClient$BakedModel)"), name);
        }
        assertTrue(startLog.contains("[ElleNia] ========= Baked model probe END ========="));
    }

    @Test
    void itemWithoutItsModelFileUsesTheMissingModel() throws Exception {
        Path model = Path.of(ClientProbeTest.class.getResource("/assets/ellenia/models/item/coal_hoe.json").toURI());
        Path aside = model.resolveSibling("coal_hoe.aside");
        // The file is renamed rather than deleted, and the finally block moves it back, so later
        // reloads and test runs find coal_hoe.json again.
        Files.move(model, aside);
        String log;
        try {
            log = log(() -> MinecraftClient.getInstance().reload());
        } finally {
            Files.move(aside, model);
        }
        assertTrue(log.contains("Items using MISSING baked model (this is the direct cause of purple/black icons): "
                + "ellenia:coal_hoe (class=net.minecraft.client.MinecraftClient$MissingModel toString=minecraft:missingno)\n"));
    }
}
