// Stand-in for Minecraft's client start; its arguments are the server's commands. It reads lines
// "use <command>", "type <text>" or "key <name>" and prints what the game shows after each.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

import net.minecraft.*;

public class Main {
	private static final Map<String, Integer> KEYS = Map.of("key enter", 257, "key keypad_enter", 335, "key escape", 256,
			"key tab", 258, "key up", 265, "key down", 264, "key ctrl+n", 78, "key ctrl+p", 80);

	/**
	 * Minecraft's real client main parses launch options and runs the game loop, while this one
	 * only builds a client and a player, never renders anything and returns once standard input
	 * ends.
	 */
	public static void main(String[] args) throws IOException {
		class_310 client = new class_310(List.of(args));
		class_746 player = new class_746(client);
		List<class_2596> received = client.method_1562().sentPackets;
		int printed = 0;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			String argument = line.substring(line.indexOf(' ') + 1);
			class_437 screen = client.field_1755;
			if (line.startsWith("use ")) {
				player.method_7323(new class_2593(new class_2338(0, 64, 0), class_2593.class_2594.REDSTONE, false, false, argument));
			} else if (!line.startsWith("type ") && !KEYS.containsKey(line)) {
				System.out.println("unknown line: " + line);
				continue;
			} else if (screen != null && KEYS.containsKey(line)) {
				screen.method_25404(KEYS.get(line), 0, line.contains("ctrl+") ? 2 : 0);
			} else if (screen != null) {
				for (char c : argument.toCharArray()) {
					screen.method_25400(c, 0);
				}
			}
			screen = client.field_1755;
			System.out.println("screen: " + (screen != null ? screen.getClass().getSimpleName() : "none"));
			if (screen instanceof class_463 commandScreen) {
				class_4717.class_464 window = commandScreen.field_21617.field_21612;
				StringBuilder suggestions = new StringBuilder(window == null ? " none" : "");
				for (int i = 0; window != null && i < window.field_25709.size(); i++) {
					String text = window.field_25709.get(i).getText();
					suggestions.append(' ').append(i == window.field_2766 ? "[" + text + "]" : text);
				}
				System.out.println("command: " + commandScreen.field_21617.textField.method_1882() + "\nsuggestions:" + suggestions);
			}
			for (; printed < received.size(); printed++) {
				class_2870 update = (class_2870) received.get(printed);
				System.out.printf("server received: %s | %s | %s | track output %b | conditional %b | auto %b%n", update.method_12473(),
						update.method_12470(), update.method_12468(), update.method_12472(), update.method_12471(), update.method_12474());
			}
		}
	}
}
