// Stand-in for the game's ItemStack: an item with its enchantments.
package net.minecraft;

import java.util.Map;

public class class_1799 {
	public static final class_1799 EMPTY = new class_1799(null, new class_9304(Map.of()));

	private final class_1792 item;
	private final class_9304 enchantments;

	public class_1799(class_1792 item, class_9304 enchantments) {
		this.item = item;
		this.enchantments = enchantments;
	}

	/**
	 * No item means empty here; the game also counts air and zero-count stacks as empty.
	 */
	public boolean method_7960() {
		return item == null;
	}

	public class_1799 method_7972() {
		return new class_1799(item, enchantments);
	}

	public class_1792 method_7909() {
		return item;
	}

	public class_2561 method_7964() {
		return class_2561.method_43470(class_7923.field_41178.method_10221(item).displayName());
	}

	public boolean method_7942() {
		return !enchantments.method_57534().isEmpty();
	}

	public class_9304 method_58657() {
		return enchantments;
	}
}
