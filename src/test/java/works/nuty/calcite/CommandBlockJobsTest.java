package works.nuty.calcite;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import works.nuty.calcite.mixin.client.ChatInputSuggestorFields;
import works.nuty.calcite.mixin.client.SuggestionWindowFields;
import works.nuty.calcite.screen.CalciteCommandScreen;

class CommandBlockJobsTest {
	private final class_310 client = new class_310(List.of("say", "scoreboard", "setblock"));
	/**
	 * The handler's own list, so it fills as the screen sends packets.
	 */
	private final List<class_2596> received = client.method_1562().sentPackets;
	private class_2593 block;
	private class_463 screen;

	private void use(String command, String typed) {
		block = new class_2593(new class_2338(1, 2, 3), class_2593.class_2594.AUTO, true, true, command);
		new class_746(client).method_7323(block);
		screen = (class_463) client.field_1755;
		// The initial command was set before the change listener existed, so only typed characters
		// refresh the suggestor.
		for (char c : typed.toCharArray()) {
			screen.method_25400(c, 0);
		}
	}

	private String press(int keyCode, int modifiers) {
		screen.method_25404(keyCode, 0, modifiers);
		return screen.field_21617.textField.method_1882();
	}

	@Test
	void creatingTheClientLoadsTheMod() {
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			new class_310(List.of());
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().contains("Calcite initialized!"));
		assertTrue(ChatInputSuggestorFields.class.isAssignableFrom(class_4717.class));
		assertTrue(SuggestionWindowFields.class.isAssignableFrom(class_4717.class_464.class));
	}

	@Test
	void usingACommandBlockOpensCalciteScreenForIt() {
		use("say hi", "");
		assertInstanceOf(CalciteCommandScreen.class, screen);
		assertSame(block.method_11040(), screen.method_2351());
		assertEquals("say hi", screen.field_21617.textField.method_1882());
	}

	@Test
	void enterSavesTheEditedCommandWithTheBlocksSettingsAndCloses() {
		use("say hi", "!");
		// The text has a space, so no suggestion window opens and Enter commits; the three trues
		// are output tracking, then conditional, then auto.
		press(257, 0);
		assertEquals(List.of(new class_2870(block.method_11016(), "say hi!", class_2593.class_2594.AUTO, true, true, true)), received);
		assertNull(client.field_1755);
	}

	@Test
	void escapeClosesOnlyWhileTheCommandIsUnchanged() {
		use("say hi", "!");
		press(256, 0);
		assertSame(screen, client.field_1755);
		use("say hi", "");
		press(256, 0);
		assertNull(client.field_1755);
		assertTrue(received.isEmpty());
	}

	@Test
	void ctrlNAndCtrlPMoveTheSelectionAsDownAndUpDo() {
		use("", "s");
		// Tab with the completed flag clear completes index 0 over the typed s; with the flag set,
		// Tab steps forward first.
		assertEquals("say", press(258, 0));
		press(78, 2);
		assertEquals(1, screen.field_21617.field_21612.field_2766);
		// Like Down, Ctrl+N clears the completed flag, so Tab completes the new selection in place.
		assertEquals("scoreboard", press(258, 0));
		press(80, 2);
		assertEquals("say", press(258, 0));
	}

	@Test
	void enterTakesTheSelectedSuggestionUnlessTheSuggestorIsChatSized() {
		use("", "s");
		press(264, 0);
		assertEquals("scoreboard", press(257, 0));
		press(264, 0);
		assertEquals("setblock", press(335, 0));
		assertSame(screen, client.field_1755);
		assertTrue(received.isEmpty());

		class_342 field = new class_342();
		class_4717 chat = new class_4717(client, field, 10, true);
		field.method_1852("s");
		// The bare field has no change listener, so the suggestor is refreshed by hand.
		chat.method_23934();
		assertFalse(chat.method_23924(257, 0, 0));
		assertEquals("s", field.method_1882());
	}
}
