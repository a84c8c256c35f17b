// Stand-in for the game's EntityHitResult; the stand-in's attacks pass none.
package net.minecraft;

public class class_3966 {
}
