// Stand-in for the game's HandledScreen: a centred background with slots, and the slot under the
// mouse. In the game Mixin makes it implement the mod's accessor and invoker; here it does so itself.
package net.minecraft;

import com.example.mixin.client.HandledScreenAccessor;
import com.example.mixin.client.HandledScreenInvoker;

import java.util.ArrayList;
import java.util.List;

public abstract class class_465<T> extends class_437 implements HandledScreenAccessor, HandledScreenInvoker {
	protected int x;
	protected int y;
	protected int backgroundWidth = 176;
	protected int backgroundHeight = 166;
	protected class_1735 focusedSlot;
	protected final List<class_1735> slots = new ArrayList<>();

	protected class_465(class_2561 title) {
		super(title);
	}

	@Override
	protected void method_25426() {
		x = (field_22789 - backgroundWidth) / 2;
		y = (field_22790 - backgroundHeight) / 2;
	}

	private class_1735 getSlotAt(double mouseX, double mouseY) {
		for (class_1735 slot : slots) {
			// Exact 16 px squares here; the game's hit test also counts one pixel around each
			// slot.
			if (mouseX >= x + slot.x && mouseX < x + slot.x + 16 && mouseY >= y + slot.y && mouseY < y + slot.y + 16) return slot;
		}
		return null;
	}

	@Override
	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
		// A flat grey fill, where the game's screens draw their own textured background.
		ctx.method_25294(x, y, x + backgroundWidth, y + backgroundHeight, 0xFFC6C6C6);
		for (class_1735 slot : slots) {
			ctx.method_25294(x + slot.x, y + slot.y, x + slot.x + 16, y + slot.y + 16, 0xFF8B8B8B);
			ctx.method_51427(slot.method_7677(), x + slot.x, y + slot.y);
		}
		focusedSlot = getSlotAt(mouseX, mouseY);
		super.method_25394(ctx, mouseX, mouseY, delta);
	}

	@Override
	public int getX() {
		return x;
	}

	@Override
	public int getY() {
		return y;
	}

	@Override
	public int getBackgroundWidth() {
		return backgroundWidth;
	}

	@Override
	public int getBackgroundHeight() {
		return backgroundHeight;
	}

	@Override
	public class_1735 getFocusedSlot() {
		return focusedSlot;
	}

	@Override
	public class_1735 invokeGetSlotAt(double x, double y) {
		return getSlotAt(x, y);
	}
}
