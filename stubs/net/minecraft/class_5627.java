// Stand-in for Minecraft's NbtElementVisitor.
package net.minecraft;

public interface class_5627 {
	void method_32302(class_2519 element);

	void method_32291(class_2481 element);

	void method_32301(class_2516 element);

	void method_32297(class_2497 element);

	void method_32300(class_2503 element);

	void method_32295(class_2494 element);

	void method_32293(class_2489 element);

	void method_32290(class_2479 element);

	void method_32296(class_2495 element);

	void method_32299(class_2501 element);

	void method_32298(class_2499 element);

	void method_32292(class_2487 compound);

	void method_32294(class_2491 element);
}
