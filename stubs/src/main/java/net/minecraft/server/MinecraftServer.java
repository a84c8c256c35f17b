// Stand-in for the game server: one world, its players and recipes, and a tick that fires the loader API's tick events around the world's tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1802;
import net.minecraft.class_1863;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_3861;

public class MinecraftServer {
    public final class_3218 world = new class_3218();
    private final class_3324 players = new class_3324(new ArrayList<>());
    private final class_1863 recipes = new class_1863(List.of(new class_3861(class_1802.RAW_IRON, class_1802.IRON_INGOT)));

    public class_3324 method_3760() {
        return players;
    }

    public class_1863 method_3772() {
        return recipes;
    }

    public class_3222 join() {
        class_3222 player = new class_3222(world);
        players.method_14571().add(player);
        world.method_8649(player);
        return player;
    }

    public void tick() {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        world.tick();
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
