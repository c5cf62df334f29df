// Stand-in for the game's Identifier: namespace:path, the namespace minecraft when left out.
package net.minecraft;

public record class_2960(String namespace, String path) {
	/** Null for an id with characters that an identifier can't hold. */
	public static class_2960 method_12829(String id) {
		int colon = id.indexOf(':');
		String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
		String path = id.substring(colon + 1);
		return namespace.matches("[a-z0-9_.-]+") && path.matches("[a-z0-9_./-]+") ? new class_2960(namespace, path) : null;
	}

	/** The stand-in's name for what this id names, in place of the game's translations: "diamond_sword" is "Diamond Sword". */
	public String displayName() {
		StringBuilder name = new StringBuilder();
		for (String word : path.split("[_/]")) {
			if (name.length() > 0) name.append(' ');
			if (!word.isEmpty()) name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
		}
		return name.toString();
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
