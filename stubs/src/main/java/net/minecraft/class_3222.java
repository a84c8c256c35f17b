// Stand-in for the game's ServerPlayerEntity: breaks blocks as the game does and fires PlayerBlockBreakEvents.AFTER.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3222 extends class_1657 {
    public class_3222(class_3218 world) {
        super(world);
    }

    public void breakBlock(class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        world.method_22352(pos, true);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, this, pos, state, null);
    }
}
