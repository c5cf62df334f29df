package com.example.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Accessor interface for HandledScreen, exposing its position, size and focused slot
 */
@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public interface HandledScreenAccessor {

	/**
	 * Each string must name the field in class_465 as the mixin sees it; a wrong name fails when
	 * the mixin is applied.
	 */
	@Accessor("x")
	int getX();

	@Accessor("y")
	int getY();

	@Accessor("backgroundWidth")
	int getBackgroundWidth();

	@Accessor("backgroundHeight")
	int getBackgroundHeight();

	/**
	 * The slot under the mouse, set when the screen renders; null when there is none.
	 */
	@Accessor("focusedSlot")
	class_1735 getFocusedSlot();
}
