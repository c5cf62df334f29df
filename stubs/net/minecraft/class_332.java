// Stand-in for the game's DrawContext: paints into an image of the window's size and keeps each text
// drawn inside the scissor with its position. Colours are ARGB: alpha 0 draws nothing.
package net.minecraft;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public record DrawnText(String text, int x, int y) {
	}

	public final BufferedImage image;
	public final List<DrawnText> texts = new ArrayList<>();
	private final Graphics2D graphics;
	private Rectangle scissor;
	private boolean blurred;

	public class_332(int width, int height) {
		image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		graphics = image.createGraphics();
		graphics.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 10));
	}

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		graphics.setColor(new Color(color, true));
		graphics.fillRect(x1, y1, x2 - x1, y2 - y1);
	}

	/** An item is a blank placeholder square. */
	public void method_51427(class_1799 stack, int x, int y) {
		if (!stack.method_7960()) method_25294(x, y, x + 16, y + 16, 0xFFE0E0E0);
	}

	/**
	 * Shadow is ignored here; the game draws one.
	 */
	public void method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
		drawText(text.getString(), x, y, color);
	}

	public void method_51430(class_327 textRenderer, class_5481 text, int x, int y, int color, boolean shadow) {
		drawText(text.text(), x, y, color);
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		drawText(text.getString(), centerX - textRenderer.method_27525(text) / 2, y, color);
	}

	/** The game blurs what lies behind a screen, and only once a frame. */
	public void blur() {
		if (blurred) throw new IllegalStateException("Can only blur once per frame");
		blurred = true;
	}

	public void method_44379(int x1, int y1, int x2, int y2) {
		scissor = new Rectangle(x1, y1, x2 - x1, y2 - y1);
		graphics.setClip(scissor);
	}

	public void method_44380() {
		scissor = null;
		graphics.setClip(null);
	}

	private void drawText(String text, int x, int y, int color) {
		// Kept or dropped by its start point; the game clips by pixel.
		if (color >>> 24 == 0 || scissor != null && !scissor.contains(x, y)) return;
		texts.add(new DrawnText(text, x, y));
		graphics.setColor(new Color(color, true));
		graphics.drawString(text, x, y + 8);
	}
}
