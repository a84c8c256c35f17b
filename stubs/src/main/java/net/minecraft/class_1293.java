// Stand-in for the game's StatusEffectInstance.
package net.minecraft;

public record class_1293(class_6880<?> effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
}
