// Stand-in for the game's KeyInput: the key code (71 is G, 256 is Escape).
package net.minecraft;

public record class_11908(int comp_4795) {
}
