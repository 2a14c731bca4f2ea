// Stand-in for Minecraft's TextFieldWidget.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 {
	private String text = "";
	private Consumer<String> changedListener;

	public String method_1882() {
		return text;
	}

	public void method_1852(String text) {
		this.text = text;
		if (changedListener != null) {
			changedListener.accept(text);
		}
	}

	public void method_1863(Consumer<String> changedListener) {
		this.changedListener = changedListener;
	}

	/**
	 * Appends; Minecraft inserts at the cursor and caps the length.
	 */
	public boolean method_25400(char chr, int modifiers) {
		method_1852(text + chr);
		return true;
	}
}
