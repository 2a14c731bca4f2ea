// Stand-in for Minecraft's NbtLongArray.
package net.minecraft;

public class class_2501 implements class_2520 {
	private final long[] values;

	public class_2501(long... values) {
		this.values = values;
	}

	public long[] method_10615() {
		return values;
	}

	public byte method_10711() {
		return 12;
	}

	public void method_32289(class_5627 visitor) {
		visitor.method_32299(this);
	}
}
