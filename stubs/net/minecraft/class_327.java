// Stand-in for the game's TextRenderer: 6 px a character, lines wrapped greedily at spaces.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
	public int method_27525(class_2561 text) {
		return text.getString().length() * 6;
	}

	public List<class_5481> method_1728(class_2561 text, int width) {
		List<class_5481> lines = new ArrayList<>();
		String[] words = text.getString().split(" ", -1);
		StringBuilder line = new StringBuilder(words[0]);
		for (int i = 1; i < words.length; i++) {
			// A word too wide stays whole here; the game breaks it mid-word.
			if ((line.length() + 1 + words[i].length()) * 6 > width) {
				lines.add(new class_5481(line.toString()));
				line.setLength(0);
			} else {
				line.append(' ');
			}
			line.append(words[i]);
		}
		lines.add(new class_5481(line.toString()));
		return lines;
	}
}
