// Stand-in for the game's ItemEnchantmentsComponent: a stack's enchantments with their levels.
package net.minecraft;

import java.util.Map;
import java.util.Set;

public class class_9304 {
	private final Map<class_6880<class_1887>, Integer> levels;

	public class_9304(Map<class_6880<class_1887>, Integer> levels) {
		this.levels = levels;
	}

	public Set<class_6880<class_1887>> method_57534() {
		return levels.keySet();
	}

	public int method_57536(class_6880<class_1887> enchantment) {
		return levels.getOrDefault(enchantment, 0);
	}
}
