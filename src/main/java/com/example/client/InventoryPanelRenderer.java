/*
 * Draws a side panel beside a class_490 screen that shows the stack in the slot under the mouse,
 * and remembers that stack for a fuller view. render runs after each frame of the screen. It sizes
 * the panel from the free space around the screen's background, picks a side, and draws a rounded
 * frame. It then lists enchantments and the category, origin and description found through
 * ItemInfoLoader. Each render that finds a filled slot stores the stack and its info in two static
 * fields, and openDetailScreen reads them, so it shows the last stack rendered even after the
 * mouse has left it.
 */
package com.example.client;

import com.example.client.ItemProConfig.PanelPosition;
import com.example.mixin.client.HandledScreenAccessor;
import com.example.mixin.client.HandledScreenInvoker;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_490;
import net.minecraft.class_5481;
import net.minecraft.class_7923;
import net.minecraft.class_9304;

@Environment(EnvType.CLIENT)
public class InventoryPanelRenderer {

	/**
	 * Written only by render and read only by openDetailScreen; both stay null until a filled slot
	 * is found and keep their values when no slot is hovered. lastHoveredInfo is null for items
	 * with no entry.
	 */
	private static class_1799 lastHoveredStack = null;
	private static ItemInfo lastHoveredInfo = null;

	/**
	 * Does nothing until render has stored a stack, or while method_7960 is true on it; the
	 * current screen is handed on as the one to return to.
	 */
	public static void openDetailScreen(class_437 currentScreen) {
		if (lastHoveredStack != null && !lastHoveredStack.method_7960()) {
			class_310.method_1551().method_1507(new ItemDetailScreen(
					currentScreen, lastHoveredStack, lastHoveredInfo));
		}
	}

	public static void render(class_332 ctx, class_437 screen, int mouseX, int mouseY, float tickDelta) {
		if (!(screen instanceof class_490)) return;

		// Both checks must pass; the class_465 cast is what allows the accessor and invoker mixin
		// casts below.
		if (!(screen instanceof class_465<?> handled)) return;

		ItemProConfig config = ItemProConfig.getInstance();
		if (!config.panelEnabled) return;

		// Preferred size; it shrinks only when the larger free gap on either axis is too small,
		// and never below 150 by 180.
		int baseWidth = 170;
		int baseHeight = 200;
		int margin = 10;

		int winW = class_310.method_1551().method_22683().method_4486();
		int winH = class_310.method_1551().method_22683().method_4502();

		HandledScreenAccessor acc = (HandledScreenAccessor) handled;
		int invX = acc.getX();
		int invY = acc.getY();
		int invW = acc.getBackgroundWidth();
		int invH = acc.getBackgroundHeight();

		// Largest gap on each axis beside the background, less a margin on both sides. Example:
		// winW 480, invX 152, invW 176 gives max(132, 132) = 132, under 170, so the width becomes
		// max(150, min(170, 132)) = 150.
		int availableWidth = Math.max(invX - margin * 2, winW - (invX + invW) - margin * 2);
		int availableHeight = Math.max(invY - margin * 2, winH - (invY + invH) - margin * 2);

		int panelWidth = baseWidth;
		int panelHeight = baseHeight;
		int x, y;

		if (availableWidth < baseWidth || availableHeight < baseHeight) {
			int minWidth = 150;
			int minHeight = 180;
			panelWidth = Math.max(minWidth, Math.min(baseWidth, availableWidth));
			panelHeight = Math.max(minHeight, Math.min(baseHeight, availableHeight));
		}

		// Tries the configured side first, then left, right, below and above; the first side with
		// room for the panel plus a margin wins.
		List<PanelPosition> sides = new ArrayList<>(List.of(PanelPosition.values()));
		// Inserting the configured side at index 0 makes it the first tested; its later copy
		// cannot change the outcome because only the first side with room is kept.
		sides.add(0, config.panelPosition);
		PanelPosition side = null;
		for (PanelPosition candidate : sides) {
			boolean room = switch (candidate) {
				// Each test needs the panel size plus a margin, beyond a margin from the
				// background: for LEFT with invX 152 and a 150-wide panel, 142 >= 160 fails.
				case LEFT -> invX - margin >= panelWidth + margin;
				case RIGHT -> winW - (invX + invW) - margin >= panelWidth + margin;
				case BELOW -> winH - (invY + invH) - margin >= panelHeight + margin;
				case ABOVE -> invY - margin >= panelHeight + margin;
			};
			if (room && side == null) side = candidate;
		}
		// Left and right follow the background's top but clamp y to stay a margin inside the
		// window; below and above clamp x the same way. Example: winH 270, height 200, invY 35
		// gives max(10, min(35, 60)) = 35.
		if (side == PanelPosition.LEFT) {
			x = invX - panelWidth - margin;
			y = Math.max(margin, Math.min(invY, winH - panelHeight - margin));
		} else if (side == PanelPosition.RIGHT) {
			x = invX + invW + margin;
			y = Math.max(margin, Math.min(invY, winH - panelHeight - margin));
		} else if (side == PanelPosition.BELOW) {
			x = Math.max(margin, Math.min(winW - panelWidth - margin, invX));
			y = invY + invH + margin;
		} else if (side == PanelPosition.ABOVE) {
			x = Math.max(margin, Math.min(winW - panelWidth - margin, invX));
			y = invY - panelHeight - margin;
		} else {
			panelWidth = Math.min(130, winW - margin * 2);
			panelHeight = Math.min(150, winH - margin * 2);
			x = margin;
			y = margin;
		}

		// Painted back to front: offset shadow, body, border, then a thin bar just inside the top
		// edge.
		int shadowOffset = 2;
		fillRounded(ctx, x + shadowOffset, y + shadowOffset, panelWidth, panelHeight, 8, 0x40000000);
		fillRounded(ctx, x, y, panelWidth, panelHeight, 8, 0xCC1A1A1A);
		drawRoundedBorder(ctx, x, y, panelWidth, panelHeight, 8, 0x88444444);
		fillRounded(ctx, x + 4, y + 4, panelWidth - 8, 3, 1, 0xFF5588FF);

		class_1735 slot = null;
		// Any throwable from the invoker leaves slot null, so the accessor's focused slot is used
		// instead.
		try {
			slot = ((HandledScreenInvoker) handled).invokeGetSlotAt(mouseX, mouseY);
		} catch (Throwable t) {
		}

		if (slot == null) slot = acc.getFocusedSlot();

		// Without a slot that passes method_7681, only the empty frame is drawn and the stored
		// hover state is left as it was.
		if (slot != null && slot.method_7681()) {
			class_1799 stack = slot.method_7677();

			lastHoveredStack = stack.method_7972();
			class_2960 id = class_7923.field_41178.method_10221(stack.method_7909());
			// Null when the id has no entry, which hides the three info sections.
			lastHoveredInfo = ItemInfoLoader.get(id);

			int iconSize = 16;
			int iconX = x + (panelWidth - iconSize) / 2;
			int iconY = y + 14;
			ctx.method_51427(stack, iconX, iconY);

			class_2561 name = stack.method_7964();
			int nameWidth = class_310.method_1551().field_1772.method_27525(name);
			int nameX = x + (panelWidth - nameWidth) / 2;
			ctx.method_51439(class_310.method_1551().field_1772, name, nameX, iconY + iconSize + 6, 0xFFFFFFFF, true);

			ItemInfo info = lastHoveredInfo;
			// Text starts 10 inside the panel; contentBottom, 8 above the panel bottom, is where
			// lines stop and where the hint sits; wrapWidth leaves 10 on each side.
			int textX = x + 10, lineY = iconY + iconSize + 20;
			int contentBottom = y + panelHeight - 8;
			int wrapWidth = panelWidth - 20;

			// The area opened by method_44379 here is closed by method_44380 below, before the
			// hint; the two calls must stay paired.
			ctx.method_44379(x + 6, y + 6, x + panelWidth - 6, y + panelHeight - 6);

			if (config.showEnchantments && stack.method_7942()) {
				ctx.method_25294(textX, lineY + 3, textX + 2, lineY + 8, 0xFFAA00FF);
				ctx.method_51439(class_310.method_1551().field_1772, class_2561.method_43470("Enchantments:"), textX + 6, lineY, 0xFFAA00FF, false);
				lineY += 12;

				class_9304 enchantments = stack.method_58657();
				// A one-element array lets the forEach lambda move the running y, since a local
				// int cannot be reassigned inside a lambda.
				int[] currentY = {lineY};
				enchantments.method_57534().forEach(entry -> {
					class_1887 enchantment = entry.comp_349();
					int level = enchantments.method_57536(entry);
					String enchName = enchantment.comp_2686().getString();
					// Level 1 shows no number; level 3 appends " 3".
					String levelStr = level > 1 ? " " + level : "";

					List<class_5481> lines = class_310.method_1551().field_1772.method_1728(class_2561.method_43470("  • " + enchName + levelStr), wrapWidth - 4);
					for (class_5481 line : lines) {
						// A line is skipped once it would end past contentBottom; the break leaves
						// only this enchantment, so each later one tests again and stops at once.
						if (currentY[0] + 10 > contentBottom) break;
						ctx.method_51430(class_310.method_1551().field_1772, line, textX + 4, currentY[0], 0xFFCC99FF, false);
						currentY[0] += 10;
					}
				});
				lineY = currentY[0] + 4;
			}

			// Each info section draws a small marker, a label and indented wrapped text, wrapped 8
			// narrower than wrapWidth for the indent.
			if (info != null && config.showCategory) {
				ctx.method_25294(textX, lineY + 3, textX + 2, lineY + 8, 0xFFFFCC66);
				ctx.method_51439(class_310.method_1551().field_1772, class_2561.method_43470("Category:"), textX + 6, lineY, 0xFFFFCC66, false);
				lineY += 11;
				for (class_5481 line : class_310.method_1551().field_1772.method_1728(class_2561.method_43470(info.category), wrapWidth - 8)) {
					if (lineY + 10 > contentBottom) break;
					ctx.method_51430(class_310.method_1551().field_1772, line, textX + 10, lineY, 0xFFFFCC66, false);
					lineY += 10;
				}
			}

			if (info != null && config.showOrigin) {
				lineY += 3;
				ctx.method_25294(textX, lineY + 3, textX + 2, lineY + 8, 0xFF88DDFF);
				ctx.method_51439(class_310.method_1551().field_1772, class_2561.method_43470("Origin:"), textX + 6, lineY, 0xFF88DDFF, false);
				lineY += 11;
				for (class_5481 line : class_310.method_1551().field_1772.method_1728(class_2561.method_43470(info.origin), wrapWidth - 8)) {
					if (lineY + 10 > contentBottom) break;
					ctx.method_51430(class_310.method_1551().field_1772, line, textX + 10, lineY, 0xFF88DDFF, false);
					lineY += 10;
				}
			}

			// Unlike category and origin, the description label has no marker bar and starts at
			// textX.
			if (info != null && config.showDescription) {
				lineY += 3;
				ctx.method_51439(class_310.method_1551().field_1772, class_2561.method_43470("Description:"), textX, lineY, 0xFFAAAAAA, false);
				lineY += 11;

				for (class_5481 line : class_310.method_1551().field_1772.method_1728(class_2561.method_43470(info.description), wrapWidth - 8)) {
					if (lineY + 10 > contentBottom) break;
					ctx.method_51430(class_310.method_1551().field_1772, line, textX + 4, lineY, 0xFFCCCCCC, false);
					lineY += 10;
				}
			}

			ctx.method_44380();

			class_2561 hint = class_2561.method_43470("Press G to show more");
			int hintWidth = class_310.method_1551().field_1772.method_27525(hint);
			int hintX = x + (panelWidth - hintWidth) / 2;
			// The hint sits at contentBottom, so the last text line ends just above it.
			int hintY = y + panelHeight - 8;
			ctx.method_51439(class_310.method_1551().field_1772, hint, hintX, hintY, 0xFF666666, false);
		}
	}

	/**
	 * Fills a middle strip of full height, two side strips between the corners, then r rows per
	 * corner whose span follows a circle of radius r. Example r 8: row 0 gives sqrt(0) = 0, row 4
	 * gives (int) sqrt(48) = 6, row 7 gives (int) sqrt(63) = 7.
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

	/**
	 * Draws only the four straight one-pixel edges, each stopping r short of the corners, which
	 * stay open.
	 */
	private static void drawRoundedBorder(class_332 ctx, int x, int y, int w, int h, int r, int color) {
		int x2 = x + w, y2 = y + h;
		ctx.method_25294(x + r, y, x2 - r, y + 1, color);
		ctx.method_25294(x + r, y2 - 1, x2 - r, y2, color);
		ctx.method_25294(x, y + r, x + 1, y2 - r, color);
		ctx.method_25294(x2 - 1, y + r, x2, y2 - r, color);
	}
}
