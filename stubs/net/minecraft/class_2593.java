// Stand-in for Minecraft's CommandBlockBlockEntity; each part is read by its getter's name.
package net.minecraft;

public record class_2593(class_2338 method_11016, class_2594 method_11039, boolean method_11046, boolean method_11042,
		class_1918 method_11040) {
	public class_2593(class_2338 pos, class_2594 type, boolean conditional, boolean auto, String command) {
		this(pos, type, conditional, auto, new class_1918());
		method_11040.method_8286(command);
	}

	public enum class_2594 {
		SEQUENCE,
		AUTO,
		REDSTONE
	}
}
