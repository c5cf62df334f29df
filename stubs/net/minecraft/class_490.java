// Stand-in for the game's InventoryScreen: the player's 36 slots, three rows of nine from (8, 84) and
// the hotbar from (8, 142), 18 px apart, and at (8, 8) a search field, as the recipe book has.
package net.minecraft;

public class class_490 extends class_465<Object> {
	public class_490(class_1799[] inventory) {
		super(class_2561.method_43470("Inventory"));
		for (int i = 0; i < 36; i++) {
			slots.add(new class_1735(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 84 + (i / 9 - 1) * 18));
		}
	}

	@Override
	protected void method_25426() {
		super.method_25426();
		method_37063(new class_342(x + 8, y + 8, 80, 12));
	}
}
