// Stand-in for the game's CyclingButtonWidget: "label: value"; a click moves to the next value and
// calls back.
package net.minecraft;

import java.util.List;
import java.util.function.Function;

public class class_5676<T> extends ClickableWidget {
	private final class_2561 label;
	private final List<T> values;
	private final Function<T, class_2561> valueToText;
	private final UpdateCallback<T> callback;
	private T value;

	private class_5676(int x, int y, int width, int height, class_2561 label, Builder<T> builder, UpdateCallback<T> callback) {
		super(x, y, width, height);
		this.label = label;
		this.values = builder.values;
		this.valueToText = builder.valueToText;
		// Left null when method_32619 was not called, where the game's builder starts on the first
		// value.
		this.value = builder.value;
		this.callback = callback;
	}

	public static Builder<Boolean> method_32607(class_2561 on, class_2561 off) {
		return new Builder<Boolean>(value -> value ? on : off).method_32624(new Boolean[] {true, false});
	}

	public static <T> Builder<T> method_32606(Function<T, class_2561> valueToText) {
		return new Builder<>(valueToText);
	}

	@Override
	protected class_2561 getMessage() {
		return class_2561.method_43470(label.getString() + ": " + valueToText.apply(value).getString());
	}

	@Override
	public void onPress() {
		// Always one step forward here; in the game a shift-click steps back.
		value = values.get((values.indexOf(value) + 1) % values.size());
		callback.onValueChange(this, value);
	}

	public interface UpdateCallback<T> {
		void onValueChange(class_5676<T> button, T value);
	}

	public static class Builder<T> {
		private final Function<T, class_2561> valueToText;
		private List<T> values;
		private T value;

		private Builder(Function<T, class_2561> valueToText) {
			this.valueToText = valueToText;
		}

		public Builder<T> method_32624(T[] values) {
			this.values = List.of(values);
			return this;
		}

		public Builder<T> method_32619(T value) {
			this.value = value;
			return this;
		}

		public class_5676<T> method_32617(int x, int y, int width, int height, class_2561 label, UpdateCallback<T> callback) {
			return new class_5676<>(x, y, width, height, label, this, callback);
		}
	}
}
