// Stand-in for the game's Slot: one place of an inventory, at x, y from the screen's corner.
package net.minecraft;

public class class_1735 {
	private final class_1799[] inventory;
	private final int index;
	public final int x;
	public final int y;

	public class_1735(class_1799[] inventory, int index, int x, int y) {
		this.inventory = inventory;
		this.index = index;
		this.x = x;
		this.y = y;
	}

	public boolean method_7681() {
		return !method_7677().method_7960();
	}

	public class_1799 method_7677() {
		return inventory[index];
	}
}
