// Stand-in for Minecraft's NbtDouble.
package net.minecraft;

public class class_2489 extends class_2514 {
	public class_2489(double value) {
		super(value);
	}

	public byte method_10711() {
		return 6;
	}

	public void method_32289(class_5627 visitor) {
		visitor.method_32293(this);
	}
}
