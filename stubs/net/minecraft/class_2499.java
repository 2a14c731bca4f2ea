// Stand-in for Minecraft's NbtList.
package net.minecraft;

import java.util.ArrayList;

/**
 * Mixed element types are accepted; Minecraft's list throws on a type mismatch.
 */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
	public byte method_10601() {
		return isEmpty() ? 0 : get(0).method_10711();
	}

	public class_2520 method_10534(int index) {
		return get(index);
	}

	public byte method_10711() {
		return 9;
	}

	public void method_32289(class_5627 visitor) {
		visitor.method_32298(this);
	}
}
