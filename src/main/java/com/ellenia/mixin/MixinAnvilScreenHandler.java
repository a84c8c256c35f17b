/*
 * After the handler computes its result, this clears slot 2 when slot 0 holds one of the listed
 * coal armor or tool items and the result either carries Mending or has less damage than that
 * input. The injected callback reads both slots and uses the two item-set predicates to decide
 * whether to act. It then applies the Mending check before the damage check.
 */
package com.ellenia.mixin;

import com.ellenia.ModItems;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import net.minecraft.class_1706;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public abstract class MixinAnvilScreenHandler {
	private static final class_2960 MENDING_ID = class_2960.method_60655("minecraft", "mending");

	/**
	 * Running at RETURN lets it inspect the output the target method has just produced, so
	 * clearing it leaves nothing to take.
	 */
	@Inject(method = "updateResult", at = @At("RETURN"))
	private void ellenia$blockMendingAndRepair(CallbackInfo ci) {
		class_1706 handler = (class_1706)(Object)this;
		class_1735 leftSlot = handler.method_7611(0);
		class_1735 outSlot = handler.method_7611(2);

		class_1799 left = leftSlot.method_7677();
		class_1799 out = outSlot.method_7677();

		if (left.method_7960() || out.method_7960()) {
			return;
		}

		boolean coalArmor = isCoalArmor(left);
		boolean coalTool = isCoalTool(left);

		if (!coalArmor && !coalTool) {
			return;
		}

		// Coal gear cannot receive Mending
		for (Object2IntMap.Entry<class_6880<class_1887>> entry : out.method_58657().method_57539()) {
			class_6880<class_1887> enchantment = entry.getKey();
			if (enchantment.method_40226(MENDING_ID)) {
				outSlot.method_53512(class_1799.field_8037);
				return;
			}
		}

		// Coal gear cannot be repaired on the anvil
		if (out.method_7919() < left.method_7919()) {
			outSlot.method_53512(class_1799.field_8037);
		}
	}

	private static boolean isCoalArmor(class_1799 stack) {
		return stack.method_31574(ModItems.COAL_HELMET)
			|| stack.method_31574(ModItems.COAL_CHESTPLATE)
			|| stack.method_31574(ModItems.COAL_LEGGINGS)
			|| stack.method_31574(ModItems.COAL_BOOTS);
	}

	private static boolean isCoalTool(class_1799 stack) {
		return stack.method_31574(ModItems.COAL_SWORD)
			|| stack.method_31574(ModItems.COAL_PICKAXE)
			|| stack.method_31574(ModItems.COAL_AXE)
			|| stack.method_31574(ModItems.COAL_SHOVEL)
			|| stack.method_31574(ModItems.COAL_HOE);
	}
}
