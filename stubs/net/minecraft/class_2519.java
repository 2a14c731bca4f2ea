// Stand-in for Minecraft's NbtString.
package net.minecraft;

public class class_2519 implements class_2520 {
	private final String value;

	public class_2519(String value) {
		this.value = value;
	}

	public String method_10714() {
		return value;
	}

	public byte method_10711() {
		return 8;
	}

	public void method_32289(class_5627 visitor) {
		visitor.method_32302(this);
	}

	/** Quotes with ", or with ' when the first quote in the value is "; escapes \ and that quote. */
	public static String method_10706(String value) {
		int doubleQuote = value.indexOf('"');
		int singleQuote = value.indexOf('\'');
		char quote = doubleQuote >= 0 && (singleQuote < 0 || doubleQuote < singleQuote) ? '\'' : '"';
		StringBuilder out = new StringBuilder().append(quote);
		for (char c : value.toCharArray()) {
			if (c == '\\' || c == quote) {
				out.append('\\');
			}
			out.append(c);
		}
		return out.append(quote).toString();
	}
}
