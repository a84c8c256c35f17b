package com.ellenia;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;

import host.Loader;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CoalJobsTest {
    /**
     * Same order as the piece list in coalArmored, so ARMOR[i] holds piece i and ARMOR[3] is the
     * boots; MixinJobsTest reads armor damage in this order too.
     */
    static final class_1304[] ARMOR = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
    private final MinecraftServer server = new MinecraftServer();
    private final class_2338 pos = new class_2338(10, 64, -3);

    @BeforeAll
    static void load() throws Exception {
        Loader.start(false);
    }

    private class_3222 player(class_1792 held) {
        class_3222 player = server.join();
        player.equipment.put(class_1304.field_6173, new class_1799(held));
        return player;
    }

    static class_3222 coalArmored(MinecraftServer server) {
        class_3222 player = server.join();
        List<class_1792> pieces = List.of(ModItems.COAL_HELMET, ModItems.COAL_CHESTPLATE, ModItems.COAL_LEGGINGS, ModItems.COAL_BOOTS);
        for (int i = 0; i < 4; i++) player.equipment.put(ARMOR[i], new class_1799(pieces.get(i)));
        return player;
    }

    private static class_1799 autosmelt(class_1657 player, boolean on) {
        class_1799 tool = player.method_6047();
        tool.method_57379(ModComponents.AUTO_SMELT, on);
        return tool;
    }

    /**
     * Only item entities count, each as "id xcount", in the order they sit in the world's entity
     * list, so spawn order decides the expected list.
     */
    private List<String> drops() {
        return server.world.entities.stream().filter(e -> e instanceof class_1542)
                .map(e -> ((class_1542) e).method_6983().method_7909() + " x" + ((class_1542) e).method_6983().method_7947()).toList();
    }

    @Test
    void fullCoalSetInHeatGetsFireResistanceAndLosesDurability() {
        class_3222 player = coalArmored(server);
        player.method_5639(5);
        // Coal armor has 400 max damage, so at 399 the one tick of wear breaks the helmet while
        // the other pieces go from 0 to 1.
        player.method_6118(class_1304.field_6169).setDamage(399);
        server.tick();
        assertTrue(player.effects.get(class_1294.field_5918).ambient());
        assertEquals(2, player.effects.get(class_1294.field_5918).duration());
        // The full set also undoes what method_5639(5) set: method_5809 reads false after the
        // tick, while the three-piece player in the next test still reads true.
        assertFalse(player.method_5809());
        assertTrue(player.method_6118(class_1304.field_6169).method_7960());
        for (int i = 1; i < 4; i++) assertEquals(1, player.method_6118(ARMOR[i]).method_7919());
    }

    @Test
    void noFullSetOrNoHeatLeavesArmorAlone() {
        // cool never gets method_5639, and removing field_6166 takes the boots off threePieces, so
        // neither player meets both conditions; neither gets an effect or wear.
        class_3222 threePieces = coalArmored(server), cool = coalArmored(server);
        threePieces.equipment.remove(class_1304.field_6166);
        threePieces.method_5639(5);
        server.tick();
        for (class_3222 player : List.of(threePieces, cool)) {
            assertTrue(player.effects.isEmpty());
            assertEquals(0, player.method_6118(class_1304.field_6169).method_7919());
        }
        assertTrue(threePieces.method_5809());
    }

    @Test
    void coalWeaponsSetTargetsOnFire() {
        class_3222 player = player(ModItems.COAL_SWORD);
        class_1309 target = server.join();
        player.attack(target);
        // One hit from the coal sword gives 80 fire ticks, costs it 1 durability and takes the
        // target from 20 to 19 health.
        assertEquals(80, target.fireTicks);
        assertEquals(1, player.method_6047().method_7919());
        assertEquals(19, target.health);

        class_3222 creative = player(ModItems.COAL_HOE), other = player(class_1802.field_8528);
        creative.creative = true;
        class_1297 second = server.join(), third = server.join();
        creative.attack(second);
        other.attack(third);
        // The hoe gives 40 fire ticks, half the sword's 80, and in creative it takes no
        // durability; the field_8528 item sets no fire and takes no wear.
        assertEquals(40, second.fireTicks);
        assertEquals(0, creative.method_6047().method_7919());
        assertEquals(0, third.fireTicks);
        assertEquals(0, other.method_6047().method_7919());

        class_1657 client = new class_1657(new class_1937(true));
        client.equipment.put(class_1304.field_6173, new class_1799(ModItems.COAL_AXE));
        class_1297 clientTarget = new class_1309(client.method_37908());
        client.attack(clientTarget);
        assertEquals(40, clientTarget.fireTicks);
        assertEquals(0, client.method_6047().method_7919());
    }

    @Test
    void startingToSneakWithACoalToolTogglesAutosmelt() {
        class_3222 player = player(ModItems.COAL_PICKAXE), other = player(class_1802.field_8387);
        player.sneaking = other.sneaking = true;
        // Two ticks with sneak held toggle the flag only once, because the change fires when
        // sneaking starts; a release and a new press turn it off again.
        server.tick();
        server.tick();
        assertTrue(player.method_6047().method_58695(ModComponents.AUTO_SMELT, false));
        player.sneaking = false;
        server.tick();
        player.sneaking = true;
        server.tick();
        assertFalse(player.method_6047().method_58695(ModComponents.AUTO_SMELT, true));
        assertEquals(List.of(new class_1657.Message(class_2561.method_43471("message.ellenia.autosmelt_on"), true),
                new class_1657.Message(class_2561.method_43471("message.ellenia.autosmelt_off"), true)), player.messages);
        assertNull(other.method_6047().method_58695(ModComponents.AUTO_SMELT, null));
        assertTrue(other.messages.isEmpty());
    }

    @Test
    void autosmeltToolSmeltsDropsAtTheEndOfTheTick() {
        class_3222 player = player(ModItems.COAL_PICKAXE);
        class_1799 tool = autosmelt(player, true);
        server.world.method_8649(new class_1542(server.world, 11, 65, -2, new class_1799(class_1802.RAW_IRON, 5)));
        server.world.blocks.put(pos, new class_2680(class_2246.IRON_ORE, Map.of()));
        player.breakBlock(pos);
        // Drops stay raw until the tick. The tick smelts the stack of 5 already lying near pos
        // along with the block's own drop, costing 1 durability in all.
        assertEquals(List.of("minecraft:raw_iron x5", "minecraft:raw_iron x1"), drops());
        server.tick();
        assertEquals(List.of("minecraft:iron_ingot x5", "minecraft:iron_ingot x1"), drops());
        assertEquals(1, tool.method_7919());
    }

    @Test
    void dropsStayWithoutSomethingToSmeltAutosmeltOrASmeltingTool() {
        class_3222 dirt = player(ModItems.COAL_SHOVEL), off = player(ModItems.COAL_PICKAXE), hoe = player(ModItems.COAL_HOE);
        autosmelt(dirt, true);
        autosmelt(off, false);
        autosmelt(hoe, true);
        List<class_3222> players = List.of(dirt, off, hoe);
        for (int i = 0; i < 3; i++) {
            class_2338 at = new class_2338(20 * i, 64, 0);
            server.world.blocks.put(at, new class_2680(i == 0 ? class_2246.DIRT : class_2246.IRON_ORE, Map.of()));
            players.get(i).breakBlock(at);
        }
        server.tick();
        // Dirt has nothing to smelt, the pickaxe has the flag off, and the hoe does not smelt ore,
        // so all three drops stay as broken; the shovel takes no wear.
        assertEquals(List.of("minecraft:dirt x1", "minecraft:raw_iron x1", "minecraft:raw_iron x1"), drops());
        assertEquals(0, dirt.method_6047().method_7919());
    }

    @Test
    void autosmeltHoeHarvestsGrownPotatoesAndKelp() {
        class_3222 player = player(ModItems.COAL_HOE);
        class_1799 hoe = autosmelt(player, true);
        server.world.blocks.put(pos, new class_2680(class_2246.field_10247, Map.of(class_2302.field_10835, 7)));
        assertEquals(class_1269.field_5812, player.attackBlock(pos));
        class_1542 drop = (class_1542) server.world.entities.get(server.world.entities.size() - 1);
        // The baked potato drops at the block's center: pos (10, 64, -3) plus 0.5 on each axis.
        assertEquals(List.of(10.5, 64.5, -2.5), List.of(drop.x, drop.y, drop.z));
        for (class_2248 kelp : List.of(class_2246.field_9993, class_2246.field_10463)) {
            server.world.blocks.put(pos, new class_2680(kelp, Map.of()));
            assertEquals(class_1269.field_5812, player.attackBlock(pos));
        }
        assertEquals(List.of("minecraft:baked_potato x1", "minecraft:dried_kelp x1", "minecraft:dried_kelp x1"), drops());
        assertTrue(server.world.blocks.isEmpty());
        // One durability per harvest: the potato and two kelp blocks make 3, and every harvested
        // block is removed from the world.
        assertEquals(3, hoe.method_7919());
    }

    @Test
    void hoeLeavesYoungCropsOtherBlocksAndWorksOnlyWithAutosmelt() {
        class_3222 player = player(ModItems.COAL_HOE);
        class_1799 hoe = autosmelt(player, true);
        class_2338 other = new class_2338(0, 64, 0);
        server.world.blocks.put(pos, new class_2680(class_2246.field_10247, Map.of(class_2302.field_10835, 6)));
        server.world.blocks.put(other, new class_2680(class_2246.DIRT, Map.of()));
        // field_5811 is the pass result, as class_1269.firstNotPass treats it, so the hoe declines
        // both the crop with field_10835 at 6 and the dirt.
        assertEquals(class_1269.field_5811, player.attackBlock(pos));
        assertEquals(class_1269.field_5811, player.attackBlock(other));
        server.world.blocks.put(pos, new class_2680(class_2246.field_9993, Map.of()));
        autosmelt(player, false);
        assertEquals(class_1269.field_5811, player.attackBlock(pos));
        assertEquals(2, server.world.blocks.size());
        assertEquals(0, hoe.method_7919());
    }
}
