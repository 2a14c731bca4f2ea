// Stand-in for Minecraft's NbtByteArray.
package net.minecraft;

public class class_2479 implements class_2520 {
	private final byte[] values;

	public class_2479(byte... values) {
		this.values = values;
	}

	public byte[] method_10521() {
		return values;
	}

	public byte method_10711() {
		return 7;
	}

	public void method_32289(class_5627 visitor) {
		visitor.method_32290(this);
	}
}
