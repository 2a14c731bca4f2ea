// Stand-in for Minecraft's NbtShort.
package net.minecraft;

public class class_2516 extends class_2514 {
	public class_2516(short value) {
		super(value);
	}

	public byte method_10711() {
		return 2;
	}

	public void method_32289(class_5627 visitor) {
		visitor.method_32301(this);
	}
}
