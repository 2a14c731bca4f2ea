// Stand-in for Minecraft's NbtByte.
package net.minecraft;

public class class_2481 extends class_2514 {
	public class_2481(byte value) {
		super(value);
	}

	public byte method_10711() {
		return 1;
	}

	public void method_32289(class_5627 visitor) {
		visitor.method_32291(this);
	}
}
