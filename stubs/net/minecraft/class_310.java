// Stand-in for Minecraft's MinecraftClient. Creating it loads the mod.
package net.minecraft;

import java.util.List;

import net.fabricmc.loader.StandInClassLoader;

public class class_310 {
	public class_437 field_1755;
	private final class_634 networkHandler;

	public class_310(List<String> commands) {
		networkHandler = new class_634(commands);
		StandInClassLoader.runEntrypoints();
	}

	public void method_1507(class_437 screen) {
		field_1755 = screen;
		if (screen != null) {
			// Fixed size; Minecraft passes the window's scaled width and height.
			screen.method_25423(this, 427, 240);
		}
	}

	public class_634 method_1562() {
		return networkHandler;
	}
}
