package com.ellenia.mixin;

import com.ellenia.ModItems;

import net.minecraft.class_1282;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class MixinLivingEntity {
	private static final class_1304[] ARMOR_SLOTS = {
		class_1304.field_6169,
		class_1304.field_6174,
		class_1304.field_6172,
		class_1304.field_6166
	};

	/**
	 * HEAD and cancellable, so returning false skips the whole damage path for this hit, the game's
	 * invulnerability, fire-resistance and hurt-cooldown checks included; the wear repeats them.
	 */
	@Inject(method = "damage", at = @At("HEAD"), cancellable = true)
	private void ellenia$redirectLavaDamage(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
		class_1309 self = (class_1309)(Object)this;
		if (!(self instanceof class_1657 player)) {
			return;
		}

		if (source == null || !source.method_49708(class_8111.field_42338)) {
			return;
		}

		// All four slots must hold coal armor; one empty or other piece lets the hit through
		// untouched.
		if (!isWearingFullCoal(player)) {
			return;
		}

		// The armor takes the lava damage as durability loss, spread across the slots; a hit the game
		// would ignore, or one inside the hurt cooldown, costs none
		int preventedPoints = self.method_5679(world, source) || self.method_6059(class_1294.field_5918) || self.field_6008 > 10
			? 0 : Math.max(1, (int)Math.ceil(amount));
		for (int i = 0; i < preventedPoints; i++) {
			class_1304 slot = ARMOR_SLOTS[i % ARMOR_SLOTS.length];
			class_1799 stack = player.method_6118(slot);
			if (isCoalArmorPiece(stack)) {
				stack.method_7970(1, player, slot);
			}
		}
		if (preventedPoints > 0) {
			self.field_6008 = 20;
		}
		player.method_5646();
		player.method_33572(false);
		cir.setReturnValue(false);
		cir.cancel();
	}

	private static boolean isWearingFullCoal(class_1657 player) {
		for (class_1304 slot : ARMOR_SLOTS) {
			class_1799 stack = player.method_6118(slot);
			if (!isCoalArmorPiece(stack)) {
				return false;
			}
		}
		return true;
	}

	private static boolean isCoalArmorPiece(class_1799 stack) {
		return stack != null && !stack.method_7960() && (
			stack.method_31574(ModItems.COAL_HELMET)
				|| stack.method_31574(ModItems.COAL_CHESTPLATE)
				|| stack.method_31574(ModItems.COAL_LEGGINGS)
				|| stack.method_31574(ModItems.COAL_BOOTS)
		);
	}
}
