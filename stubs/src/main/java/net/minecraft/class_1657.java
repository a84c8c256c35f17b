// Stand-in for the game's PlayerEntity: creative mode (invulnerable), messages received, and the attacks that fire the loader API's callbacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;

public class class_1657 extends class_1309 {
    public record Message(class_2561 text, boolean overlay) {}

    public boolean creative;
    public final List<Message> messages = new ArrayList<>();

    public class_1657(class_1937 world) {
        super(world);
    }

    public boolean method_68878() {
        return creative;
    }

    /**
     * Creative mode blocks every source here, whereas the game keys on the invulnerable ability
     * and lets bypassing damage types through.
     */
    @Override
    public boolean method_5679(class_3218 world, class_1282 source) {
        return super.method_5679(world, source) || creative;
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(new Message(message, overlay));
    }

    public class_1269 attackBlock(class_2338 pos) {
        return AttackBlockCallback.EVENT.invoker().interact(this, world, class_1268.field_5808, pos, class_2350.UP);
    }

    public void attack(class_1297 target) {
        class_1269 result = AttackEntityCallback.EVENT.invoker().interact(this, world, class_1268.field_5808, target, null);
        if (result == class_1269.field_5811 && world instanceof class_3218 server && target instanceof class_1309 living) {
            living.damage(server, new class_1282(class_8111.PLAYER_ATTACK), 1);
        }
    }
}
