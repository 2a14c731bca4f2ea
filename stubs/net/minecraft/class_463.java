// Stand-in for Minecraft's AbstractCommandBlockScreen.
package net.minecraft;

public abstract class class_463 extends class_437 {
	protected class_342 field_2751;
	public class_4717 field_21617;

	public class_463() {
		super(class_2561.method_43470(""));
	}

	public abstract class_1918 method_2351();

	protected abstract void method_2352(class_1918 executor);

	@Override
	protected void method_25426() {
		// Minecraft also caps this field at 32500 characters and adds done, cancel and output
		// buttons.
		field_2751 = new class_342();
		field_2751.method_1852(method_2351().method_8289());
		field_21617 = new class_4717(field_22787, field_2751, 7, false);
		field_2751.method_1863(text -> field_21617.method_23934());
	}

	@Override
	public boolean method_25404(int keyCode, int scanCode, int modifiers) {
		if (field_21617.method_23924(keyCode, scanCode, modifiers) || super.method_25404(keyCode, scanCode, modifiers)) {
			return true;
		}
		if (keyCode == 257 || keyCode == 335) {
			method_2359();
			return true;
		}
		return false;
	}

	@Override
	public boolean method_25400(char chr, int modifiers) {
		return field_2751.method_25400(chr, modifiers);
	}

	protected void method_2359() {
		method_2352(method_2351());
		method_25419();
	}
}
