// Stand-in for the game's ChatScreen, open while the player types a message or a command.
package net.minecraft;

public class class_408 extends class_437 {
	public class_408() {
		super(class_2561.method_43470("Chat"));
	}
}
