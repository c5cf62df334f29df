// Stand-in for the game's Enchantment: its description, the name shown.
package net.minecraft;

public record class_1887(class_2561 comp_2686) {
}
