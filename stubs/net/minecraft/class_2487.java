// Stand-in for Minecraft's NbtCompound, in the order entries were put.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
	/**
	 * Minecraft's own compound keeps a hash map, with no set order.
	 */
	private final Map<String, class_2520> entries = new LinkedHashMap<>();

	public class_2520 method_10566(String key, class_2520 element) {
		return entries.put(key, element);
	}

	public class_2520 method_10580(String key) {
		return entries.get(key);
	}

	public Set<String> method_10541() {
		return entries.keySet();
	}

	public boolean method_33133() {
		return entries.isEmpty();
	}

	public byte method_10711() {
		return 10;
	}

	public void method_32289(class_5627 visitor) {
		visitor.method_32292(this);
	}
}
