// Stand-in for the game's registries: the item registry alone, which makes an item the first time
// its id is asked for.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
	public static final ItemRegistry field_41178 = new ItemRegistry();

	public static class ItemRegistry {
		private final Map<class_2960, class_1792> items = new HashMap<>();
		private final Map<class_1792, class_2960> ids = new HashMap<>();

		public class_2960 method_10221(class_1792 item) {
			return ids.get(item);
		}

		public class_1792 get(class_2960 id) {
			// An unknown id creates a new item here; the game's item registry gives air instead.
			return items.computeIfAbsent(id, key -> {
				class_1792 item = new class_1792();
				ids.put(item, key);
				return item;
			});
		}
	}
}
