// Stand-in for Minecraft's NbtEnd.
package net.minecraft;

public class class_2491 implements class_2520 {
	public byte method_10711() {
		return 0;
	}

	public void method_32289(class_5627 visitor) {
		visitor.method_32294(this);
	}
}
