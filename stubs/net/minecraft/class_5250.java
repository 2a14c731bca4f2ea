// Stand-in for Minecraft's MutableText: appended texts take its colour unless they have their own.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
	private final String content;
	private final List<class_2561> siblings = new ArrayList<>();
	private class_124 color;

	class_5250(String content) {
		this.content = content;
	}

	public class_5250 method_10852(class_2561 text) {
		siblings.add(text);
		return this;
	}

	public class_5250 method_27693(String string) {
		return method_10852(class_2561.method_43470(string));
	}

	public class_5250 method_27692(class_124 formatting) {
		color = formatting;
		return this;
	}

	/** The text with a colour code where the colour changes, §r where it goes back to none. */
	@Override
	public String toString() {
		StringBuilder out = new StringBuilder();
		render(out, null, null);
		return out.toString();
	}

	private class_124 render(StringBuilder out, class_124 inherited, class_124 current) {
		class_124 own = color != null ? color : inherited;
		if (!content.isEmpty() && own != current) {
			out.append(own != null ? own : "§r");
			current = own;
		}
		out.append(content);
		for (class_2561 sibling : siblings) {
			current = ((class_5250) sibling).render(out, own, current);
		}
		return current;
	}
}
