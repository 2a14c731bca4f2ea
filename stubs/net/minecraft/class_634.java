// Stand-in for Minecraft's ClientPlayNetworkHandler, and for the server: it keeps the packets sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_634 {
	public final List<String> commands;
	public final List<class_2596> sentPackets = new ArrayList<>();

	public class_634(List<String> commands) {
		this.commands = commands;
	}

	public void method_2883(class_2596 packet) {
		sentPackets.add(packet);
	}
}
