// Stand-in for Minecraft's Formatting: the mod's colours, each printed as its colour code.
package net.minecraft;

public enum class_124 {
	field_1075('b'),
	field_1060('a'),
	field_1065('6'),
	field_1061('c');

	private final char code;

	class_124(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
