package works.nuty.calcite;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

/**
 * Lines are compared with their colour codes: §b aqua, §a green, §6 gold, §c red, §r none.
 */
class VerticalNbtTextFormatterTest {
	private static List<String> lines(String prefix, class_2520 element) {
		return new VerticalNbtTextFormatter(prefix, 0).apply(element).stream().map(Object::toString).toList();
	}

	private static class_2487 compound(Object... namesAndElements) {
		class_2487 compound = new class_2487();
		// Names and elements alternate, so an odd count fails at i + 1 and a non-string name fails
		// its cast.
		for (int i = 0; i < namesAndElements.length; i += 2) {
			compound.method_10566((String) namesAndElements[i], (class_2520) namesAndElements[i + 1]);
		}
		return compound;
	}

	private static class_2499 list(class_2520... elements) {
		class_2499 list = new class_2499();
		list.addAll(List.of(elements));
		return list;
	}

	@Test
	void laysOutEachKindOfElementOnColouredLines() {
		class_2487 element = compound("name", new class_2519("Steve"), "b", new class_2481((byte) 1),
				"s", new class_2516((short) 2), "i", new class_2497(3), "l", new class_2503(4L),
				"f", new class_2494(1.5f), "d", new class_2489(2.5),
				"bytes", new class_2479((byte) 1, (byte) 2), "ints", new class_2495(1, 2), "longs", new class_2501(1L, 2L),
				"numbers", list(new class_2497(1), new class_2497(2)),
				"tags", list(new class_2519("a"), new class_2519("b")),
				"inner", compound("x", new class_2497(1)));
		// Int values and int-array items carry no suffix; number lists and arrays stay on one
		// line, while the string list puts each item on its own line.
		assertEquals(List.of(
				"{",
				"  §bname§r: \"§aSteve§r\",",
				"  §bb§r: §61§cb§r,",
				"  §bs§r: §62§cs§r,",
				"  §bi§r: §63§r,",
				"  §bl§r: §64§cL§r,",
				"  §bf§r: §61.5§cf§r,",
				"  §bd§r: §62.5§cd§r,",
				"  §bbytes§r: [§cB§r; §61§cB§r, §62§cB§r],",
				"  §bints§r: [§cI§r; §61§r, §62§r],",
				"  §blongs§r: [§cL§r; §61§cL§r, §62§cL§r],",
				"  §bnumbers§r: [§61§r, §62§r],",
				"  §btags§r: [",
				"    \"§aa§r\",",
				"    \"§ab§r\"",
				"  ],",
				"  §binner§r: {",
				"    §bx§r: §61",
				"  }",
				"}"), lines("  ", element));
	}

	@Test
	void emptyPrefixBreaksOnlyBetweenEntriesAndBeforeAListsClosingBracket() {
		assertEquals(List.of("{§ba§r: §61§r,", "§bb§r: [\"§ax§r\",", "\"§ay§r\"", "]}"),
				lines("", compound("a", new class_2497(1), "b", list(new class_2519("x"), new class_2519("y")))));
	}

	@Test
	void quotesNamesAndStringsThatNeedItLeavingTheQuotesUncoloured() {
		// It's holds only a single quote, so it gets double quotes; say "hi" starts with a double
		// quote, so it gets single ones and needs no escapes.
		assertEquals(List.of("{§ba.b-c_1§r: \"§aIt's§r\",", "\"§bmy key§r\": '§asay \"hi\"§r'}"),
				lines("", compound("a.b-c_1", new class_2519("It's"), "my key", new class_2519("say \"hi\""))));
	}

	@Test
	void emptyListsAndCompoundsStayOnTheirEntrysLine() {
		assertEquals(List.of("{", "  §ba§r: [],", "  §bb§r: {},", "  §bc§r: §61", "}"),
				lines("  ", compound("a", list(), "b", compound(), "c", new class_2497(1))));
		assertEquals(List.of("[]"), lines("  ", list()));
	}
}
