// Stand-in for Minecraft's NbtIntArray.
package net.minecraft;

public class class_2495 implements class_2520 {
	private final int[] values;

	public class_2495(int... values) {
		this.values = values;
	}

	public int[] method_10588() {
		return values;
	}

	public byte method_10711() {
		return 11;
	}

	public void method_32289(class_5627 visitor) {
		visitor.method_32296(this);
	}
}
