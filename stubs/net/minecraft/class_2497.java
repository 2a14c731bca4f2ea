// Stand-in for Minecraft's NbtInt.
package net.minecraft;

public class class_2497 extends class_2514 {
	public class_2497(int value) {
		super(value);
	}

	public byte method_10711() {
		return 3;
	}

	public void method_32289(class_5627 visitor) {
		visitor.method_32297(this);
	}
}
