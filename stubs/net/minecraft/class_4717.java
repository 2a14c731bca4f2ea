// Stand-in for Minecraft's ChatInputSuggestor: it suggests the server's commands for the first word.
package net.minecraft;

import com.mojang.brigadier.ParseResults;
import com.mojang.brigadier.suggestion.Suggestion;

import java.util.ArrayList;
import java.util.List;

public class class_4717 {
	private final class_310 client;
	public final class_342 textField;
	private final int field_21604;
	private final boolean field_21605;
	private ParseResults<class_2172> field_21610;
	private final List<class_5481> field_21607 = new ArrayList<>();
	public class_464 field_21612;
	private boolean field_21614;

	public class_4717(class_310 client, class_342 textField, int maxSuggestionSize, boolean chatScreenSized) {
		this.client = client;
		this.textField = textField;
		this.field_21604 = maxSuggestionSize;
		this.field_21605 = chatScreenSized;
	}

	public void method_23934() {
		if (field_21614) {
			return;
		}
		String text = textField.method_1882();
		List<Suggestion> suggestions = client.method_1562().commands.stream()
				.filter(command -> !text.isEmpty() && !text.contains(" ") && command.startsWith(text))
				.map(command -> new Suggestion(0, text.length(), command)).toList();
		field_21612 = suggestions.isEmpty() ? null : new class_464(0, 0, 200, suggestions, false);
	}

	/**
	 * No window means false; Minecraft's suggestor also opens suggestions on Tab.
	 */
	public boolean method_23924(int keyCode, int scanCode, int modifiers) {
		return field_21612 != null && field_21612.method_2377(keyCode, scanCode, modifiers);
	}

	/** The suggestion window: Up and Down select, Tab completes, Escape closes it. */
	public class class_464 {
		private final class_768 field_2771;
		public final List<Suggestion> field_25709;
		private final String typedText = textField.method_1882();
		public int field_2766;
		boolean field_2765;

		public class_464(int x, int y, int width, List<Suggestion> suggestions, boolean narrateFirstSuggestion) {
			field_2771 = new class_768(x, y, width, suggestions.size());
			field_25709 = suggestions;
			method_2374(0);
		}

		public boolean method_2377(int keyCode, int scanCode, int modifiers) {
			switch (keyCode) {
				case 265, 264 -> {
					method_2371(keyCode == 265 ? -1 : 1);
					field_2765 = false;
				}
				case 258 -> {
					if (field_2765) {
						// Shift is ignored here; in Minecraft Shift+Tab steps back rather than
						// forward.
						method_2371(1);
					}
					method_2375();
				}
				case 256 -> field_21612 = null;
				default -> {
					return false;
				}
			}
			return true;
		}

		public void method_2371(int offset) {
			method_2374(Math.floorMod(field_2766 + offset, field_25709.size()));
		}

		public void method_2374(int index) {
			// Minecraft also scrolls the window and previews the selection in the field.
			field_2766 = index;
		}

		public void method_2375() {
			field_21614 = true;
			textField.method_1852(field_25709.get(field_2766).apply(typedText));
			field_21614 = false;
			field_2765 = true;
		}
	}
}
