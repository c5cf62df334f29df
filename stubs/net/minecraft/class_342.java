// Stand-in for the game's TextFieldWidget: a box that takes the keys typed while it has focus.
package net.minecraft;

public class class_342 extends ClickableWidget {
	private String text = "";

	public class_342(int x, int y, int width, int height) {
		super(x, y, width, height);
	}

	@Override
	protected class_2561 getMessage() {
		return class_2561.method_43470(text);
	}

	@Override
	public void onPress() {
	}

	/** A key is typed as its letter. */
	@Override
	public boolean keyPressed(class_11908 keyInput) {
		// The game types through charTyped, not keyPressed.
		text += Character.toLowerCase((char) keyInput.comp_4795());
		return true;
	}
}
