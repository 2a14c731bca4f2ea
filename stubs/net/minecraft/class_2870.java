// Stand-in for Minecraft's UpdateCommandBlockC2SPacket; each part is read by its getter's name.
package net.minecraft;

public record class_2870(class_2338 method_12473, String method_12470, class_2593.class_2594 method_12468,
		boolean method_12472, boolean method_12471, boolean method_12474) implements class_2596 {
}
