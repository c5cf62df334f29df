/*
 * Mixin invoker that lets callers cast the screen to this interface and run its getSlotAt lookup
 * for a slot at the given x and y coordinates.
 */
package com.example.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Invoker interface for HandledScreen, exposing its getSlotAt() method
 */
@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public interface HandledScreenInvoker {
    
    @Invoker("getSlotAt")
    class_1735 invokeGetSlotAt(double x, double y);
}
