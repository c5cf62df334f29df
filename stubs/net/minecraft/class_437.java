// Stand-in for the game's Screen: its size, title and widgets, the keys, wheel and clicks it takes,
// and the per-screen events of Fabric API, new at each init.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenKeyboardEvents;
import net.fabricmc.fabric.api.event.Event;

public class class_437 {
	public class_310 field_22787;
	public int field_22789;
	public int field_22790;
	public class_327 field_22793;
	public final class_2561 field_22785;
	public Event<ScreenEvents.AfterRender> afterRender;
	public Event<ScreenKeyboardEvents.AfterKeyPress> afterKeyPress;
	private final List<ClickableWidget> widgets = new ArrayList<>();
	private ClickableWidget focused;

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	public void init(class_310 client, int width, int height) {
		field_22787 = client;
		field_22793 = client.field_1772;
		field_22789 = width;
		field_22790 = height;
		widgets.clear();
		focused = null;
		afterRender = new Event<>();
		afterKeyPress = new Event<>();
		method_25426();
	}

	protected void method_25426() {
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}

	public boolean method_25422() {
		return true;
	}

	public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
		return false;
	}

	public ClickableWidget method_25399() {
		return focused;
	}

	/** Escape closes the screen; other keys go to the widget that has focus. */
	public boolean method_25404(class_11908 keyInput) {
		// Escape closes even if method_25422 gives false; the game checks it first.
		if (keyInput.comp_4795() != 256) return focused != null && focused.keyPressed(keyInput);
		method_25419();
		return true;
	}

	/** A click gives focus to the widget it presses, and takes it from any other. */
	public boolean mouseClicked(double mouseX, double mouseY) {
		if (focused != null) focused.focused = false;
		focused = null;
		for (ClickableWidget widget : widgets) {
			if (widget.isMouseOver(mouseX, mouseY)) {
				focused = widget;
				widget.focused = true;
				widget.onPress();
				return true;
			}
		}
		return false;
	}

	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
		for (ClickableWidget widget : widgets) widget.render(ctx, field_22793);
	}

	public void method_25420(class_332 ctx, int mouseX, int mouseY, float delta) {
		ctx.blur();
		ctx.method_25294(0, 0, field_22789, field_22790, 0xFF202020);
	}

	protected <T extends ClickableWidget> T method_37063(T widget) {
		widgets.add(widget);
		return widget;
	}
}
