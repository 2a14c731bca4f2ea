// Stand-in for Minecraft's NbtElement.
package net.minecraft;

public interface class_2520 {
	void method_32289(class_5627 visitor);

	byte method_10711();
}
