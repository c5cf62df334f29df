// Stand-in for the game's clickable widget: a box with its message, pressed by a click on it, which
// gives it focus.
package net.minecraft;

public abstract class ClickableWidget {
	private final int x;
	private final int y;
	private final int width;
	private final int height;
	boolean focused;

	protected ClickableWidget(int x, int y, int width, int height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	protected abstract class_2561 getMessage();

	public abstract void onPress();

	public boolean method_25370() {
		return focused;
	}

	public boolean keyPressed(class_11908 keyInput) {
		return false;
	}

	public boolean isMouseOver(double mouseX, double mouseY) {
		// Unlike the game's, no active or visible check here.
		return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
	}

	public void render(class_332 ctx, class_327 textRenderer) {
		ctx.method_25294(x, y, x + width, y + height, 0xFF606060);
		if (!getMessage().getString().isEmpty()) ctx.method_27534(textRenderer, getMessage(), x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
	}
}
