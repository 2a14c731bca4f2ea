// Stand-in for Minecraft's NbtFloat.
package net.minecraft;

public class class_2494 extends class_2514 {
	public class_2494(float value) {
		super(value);
	}

	public byte method_10711() {
		return 5;
	}

	public void method_32289(class_5627 visitor) {
		visitor.method_32295(this);
	}
}
