// Stand-in for Mixin's @Mixin: names the game class that a mixin applies to.
package org.spongepowered.asm.mixin;

public @interface Mixin {
	Class<?>[] value();
}
