// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 {
	protected final class_310 field_3937;

	public class_746(class_310 client) {
		this.field_3937 = client;
	}

	/**
	 * Empty here; Minecraft opens its command-block screen.
	 */
	public void method_7323(class_2593 commandBlock) {
	}
}
