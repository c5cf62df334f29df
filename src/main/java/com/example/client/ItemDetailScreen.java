/*
 * Full-screen view of one stack and its ItemInfo, opened with the screen to return to. Each render
 * draws a dimmed backdrop and a centered rounded panel. It then lays out a clipped content column
 * shifted up by scrollOffset. After the last line it measures the full content height and stores
 * maxScroll, which the scroll handler uses to clamp later offsets. Closing puts the parent screen
 * back.
 */
package com.example.client;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_11908;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_5481;
import net.minecraft.class_6880;
import net.minecraft.class_9304;

@Environment(EnvType.CLIENT)
public class ItemDetailScreen extends class_437 {

	/**
	 * parent is what method_25419 returns to; with info null only the icon, name and enchantments
	 * are shown.
	 */
	private final class_437 parent;
	private final class_1799 stack;
	private final ItemInfo info;

	/**
	 * scrollOffset is pixels scrolled down, kept within 0..maxScroll; maxScroll is set only by
	 * render, so scrolling before the first render clamps to 0.
	 */
	private int scrollOffset = 0;
	private int maxScroll = 0;

	public ItemDetailScreen(class_437 parent, class_1799 stack, ItemInfo info) {
		super(class_2561.method_43470("Item Details"));
		this.parent = parent;
		this.stack = stack;
		this.info = info;
	}

	@Override
	public void method_25419() {
		// Skipped while field_22787 is null, leaving this screen in place.
		if (this.field_22787 != null) {
			this.field_22787.method_1507(parent);
		}
	}

	/**
	 * G closes it as Escape does; the G hook in ExampleModClient is only on the inventory screen.
	 */
	@Override
	public boolean method_25404(class_11908 keyInput) {
		if (keyInput.comp_4795() == 71) {
			this.method_25419();
			return true;
		}
		return super.method_25404(keyInput);
	}

	@Override
	public boolean method_25422() {
		return true;
	}

	@Override
	public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
		// Each scroll unit is 10 pixels, and a positive amount moves toward the top: offset 30
		// with amount 1.5 gives 30 - 15 = 15; amount 0.05 truncates to 0.
		scrollOffset -= (int) (verticalAmount * 10);
		scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll));
		return true;
	}

	@Override
	public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
		ctx.method_25294(0, 0, this.field_22789, this.field_22790, 0xCC000000);

		// At most 400 by 500, otherwise 20 from each edge: on a 300 by 240 screen the panel is 260
		// by 200 at (20, 20).
		int panelWidth = Math.min(400, this.field_22789 - 40);
		int panelHeight = Math.min(500, this.field_22790 - 40);
		int x = (this.field_22789 - panelWidth) / 2;
		int y = (this.field_22790 - panelHeight) / 2;

		fillRounded(ctx, x + 3, y + 3, panelWidth, panelHeight, 10, 0x80000000);
		fillRounded(ctx, x, y, panelWidth, panelHeight, 10, 0xEE1A1A1A);
		drawRoundedBorder(ctx, x, y, panelWidth, panelHeight, 10, 0xAA555555);
		fillRounded(ctx, x + 6, y + 6, panelWidth - 12, 4, 2, 0xFF5588FF);

		class_2561 title = class_2561.method_43470("Item Details");
		int titleWidth = this.field_22793.method_27525(title);
		ctx.method_51439(this.field_22793, title, x + (panelWidth - titleWidth) / 2, y + 16, 0xFFFFFFFF, true);

		class_2561 hint = class_2561.method_43470("Press G or ESC to close");
		ctx.method_51439(this.field_22793, hint, x + 10, y + panelHeight - 18, 0xFF888888, false);

		// The column starts 40 below the panel top, below the title, and ends 30 above its bottom,
		// above the hint.
		int contentX = x + 15;
		int contentY = y + 40;
		int contentWidth = panelWidth - 30;
		int contentHeight = panelHeight - 70;

		ctx.method_44379(x + 5, contentY, x + panelWidth - 5, contentY + contentHeight);

		// Every line is laid out from contentY minus the offset, including ones outside the
		// clipped area, which is what lets the height be measured below.
		int lineY = contentY - scrollOffset;
		int lineHeight = 11;
		int wrapWidth = contentWidth - 10;

		int iconSize = 16;
		int iconX = x + (panelWidth - iconSize) / 2;
		ctx.method_51427(stack, iconX, lineY);
		lineY += iconSize + 10;

		class_2561 name = stack.method_7964();
		int nameWidth = this.field_22793.method_27525(name);
		ctx.method_51439(this.field_22793, name, x + (panelWidth - nameWidth) / 2, lineY, 0xFFFFFFFF, true);
		lineY += 20;

		if (stack.method_7942()) {
			ctx.method_25294(contentX, lineY + 3, contentX + 3, lineY + 9, 0xFFAA00FF);
			ctx.method_51439(this.field_22793, class_2561.method_43470("Enchantments:"), contentX + 8, lineY, 0xFFAA00FF, false);
			lineY += lineHeight + 2;

			class_9304 enchantments = stack.method_58657();
			// Unlike the side panel there is no line limit; every wrapped line is drawn and
			// counted in the scroll height.
			for (class_6880<class_1887> entry : enchantments.method_57534()) {
				class_1887 enchantment = entry.comp_349();
				int level = enchantments.method_57536(entry);
				String enchName = enchantment.comp_2686().getString();
				String levelStr = level > 1 ? " " + level : "";

				List<class_5481> lines = this.field_22793.method_1728(class_2561.method_43470("  • " + enchName + levelStr), wrapWidth);
				for (class_5481 line : lines) {
					ctx.method_51430(this.field_22793, line, contentX + 8, lineY, 0xFFCC99FF, false);
					lineY += lineHeight;
				}
			}
			lineY += 8;
		}

		if (info != null) {
			ctx.method_25294(contentX, lineY + 3, contentX + 3, lineY + 9, 0xFFFFCC66);
			ctx.method_51439(this.field_22793, class_2561.method_43470("Category:"), contentX + 8, lineY, 0xFFFFCC66, false);
			lineY += lineHeight + 2;
			for (class_5481 line : this.field_22793.method_1728(class_2561.method_43470(info.category), wrapWidth)) {
				ctx.method_51430(this.field_22793, line, contentX + 12, lineY, 0xFFFFCC66, false);
				lineY += lineHeight;
			}

			lineY += 8;
			ctx.method_25294(contentX, lineY + 3, contentX + 3, lineY + 9, 0xFF88DDFF);
			ctx.method_51439(this.field_22793, class_2561.method_43470("Origin:"), contentX + 8, lineY, 0xFF88DDFF, false);
			lineY += lineHeight + 2;
			for (class_5481 line : this.field_22793.method_1728(class_2561.method_43470(info.origin), wrapWidth)) {
				ctx.method_51430(this.field_22793, line, contentX + 12, lineY, 0xFF88DDFF, false);
				lineY += lineHeight;
			}

			lineY += 8;
			ctx.method_51439(this.field_22793, class_2561.method_43470("Description:"), contentX, lineY, 0xFFAAAAAA, false);
			lineY += lineHeight + 2;

			for (class_5481 line : this.field_22793.method_1728(class_2561.method_43470(info.description), wrapWidth)) {
				ctx.method_51430(this.field_22793, line, contentX + 8, lineY, 0xFFCCCCCC, false);
				lineY += lineHeight;
			}
		}

		ctx.method_44380();

		// Adding scrollOffset back undoes the shift. Example: lineY 310, offset 40, contentY 60
		// gives 290; with contentHeight 200, maxScroll is 90.
		int totalContentHeight = lineY + scrollOffset - contentY;
		maxScroll = Math.max(0, totalContentHeight - contentHeight);

		if (maxScroll > 0) {
			// The thumb's length is the visible share, at least 20: 200 * 200 / 290 = 137. Its top
			// moves over the rest of the track by scrollOffset / maxScroll; maxScroll > 0 keeps
			// both divisors nonzero.
			int scrollBarHeight = Math.max(20, (contentHeight * contentHeight) / totalContentHeight);
			int scrollBarY = contentY + (int)((float)scrollOffset / maxScroll * (contentHeight - scrollBarHeight));
			ctx.method_25294(x + panelWidth - 10, scrollBarY, x + panelWidth - 8, scrollBarY + scrollBarHeight, 0xFF5588FF);
		}

		super.method_25394(ctx, mouseX, mouseY, delta);
	}

	/**
	 * Same corner and edge drawing as the helpers in InventoryPanelRenderer.
	 */
	private static void fillRounded(class_332 ctx, int x, int y, int w, int h, int r, int color) {
		int x2 = x + w, y2 = y + h;
		ctx.method_25294(x + r, y, x2 - r, y2, color);
		ctx.method_25294(x, y + r, x + r, y2 - r, color);
		ctx.method_25294(x2 - r, y + r, x2, y2 - r, color);
		for (int i = 0; i < r; i++) {
			int width = (int)Math.sqrt(r * r - (r - i) * (r - i));
			ctx.method_25294(x + r - width, y + i, x + r, y + i + 1, color);
			ctx.method_25294(x2 - r, y + i, x2 - r + width, y + i + 1, color);
			ctx.method_25294(x + r - width, y2 - i - 1, x + r, y2 - i, color);
			ctx.method_25294(x2 - r, y2 - i - 1, x2 - r + width, y2 - i, color);
		}
	}

	private static void drawRoundedBorder(class_332 ctx, int x, int y, int w, int h, int r, int color) {
		int x2 = x + w, y2 = y + h;
		ctx.method_25294(x + r, y, x2 - r, y + 1, color);
		ctx.method_25294(x + r, y2 - 1, x2 - r, y2, color);
		ctx.method_25294(x, y + r, x + 1, y2 - r, color);
		ctx.method_25294(x2 - 1, y + r, x2, y2 - r, color);
	}
}
