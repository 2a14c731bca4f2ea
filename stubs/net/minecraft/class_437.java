// Stand-in for Minecraft's Screen.
package net.minecraft;

public class class_437 {
	public class_310 field_22787;

	protected class_437(class_2561 title) {
	}

	/**
	 * Width and height are ignored; Minecraft's screen stores them.
	 */
	public final void method_25423(class_310 client, int width, int height) {
		this.field_22787 = client;
		method_25426();
	}

	protected void method_25426() {
	}

	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (keyCode == 256 && method_25422()) {
			method_25419();
			return true;
		}
		return false;
	}

	public boolean method_25400(char chr, int modifiers) {
		return false;
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}

	public boolean method_25422() {
		return true;
	}
}
