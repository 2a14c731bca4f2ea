// Stand-in for Minecraft's CommandBlockExecutor.
package net.minecraft;

/**
 * Concrete here, so it can be built directly; the game's CommandBlockExecutor is abstract.
 */
public class class_1918 {
	private String command = "";
	private boolean trackOutput = true;

	public String method_8289() {
		return command;
	}

	public void method_8286(String command) {
		this.command = command;
	}

	public boolean method_8296() {
		return trackOutput;
	}
}
