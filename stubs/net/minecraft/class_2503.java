// Stand-in for Minecraft's NbtLong.
package net.minecraft;

public class class_2503 extends class_2514 {
	public class_2503(long value) {
		super(value);
	}

	public byte method_10711() {
		return 4;
	}

	public void method_32289(class_5627 visitor) {
		visitor.method_32300(this);
	}
}
