/*
 * Turns a tree of values into colored text lines, one list entry per displayed line. apply passes
 * this formatter to the element's method_32289, which reaches the handler methods below. Each
 * handler appends to the line being built, and newLine files that line into resultList and opens a
 * new one. The list and compound handlers format each child with a fresh formatter and splice its
 * lines in through append(List), so nesting is carried only by prefix and indentationLevel.
 */
package works.nuty.calcite;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.mojang.logging.LogUtils;

import it.unimi.dsi.fastutil.bytes.ByteCollection;
import it.unimi.dsi.fastutil.bytes.ByteOpenHashSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_124;
import net.minecraft.class_2479;
import net.minecraft.class_2481;
import net.minecraft.class_2487;
import net.minecraft.class_2489;
import net.minecraft.class_2491;
import net.minecraft.class_2494;
import net.minecraft.class_2495;
import net.minecraft.class_2497;
import net.minecraft.class_2499;
import net.minecraft.class_2501;
import net.minecraft.class_2503;
import net.minecraft.class_2516;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_5250;
import net.minecraft.class_5627;

import org.slf4j.Logger;

@Environment(EnvType.CLIENT)
public class VerticalNbtTextFormatter implements class_5627 {
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * At most 8 items may share one line; a ninth forces the vertical layout.
     */
    private static final int MAX_SINGLE_LINE_LIST_SIZE = 8;
    /**
     * Element type ids, as returned by method_10601, whose lists may be printed inline; any other
     * id always takes the vertical layout.
     */
    private static final ByteCollection SINGLE_LINE_ELEMENT_TYPES = new ByteOpenHashSet(
            Arrays.asList((byte)1, (byte)2, (byte)3, (byte)4, (byte)5, (byte)6)
    );
    private static final class_124 NAME_COLOR = class_124.field_1075;
    private static final class_124 STRING_COLOR = class_124.field_1060;
    private static final class_124 NUMBER_COLOR = class_124.field_1065;
    private static final class_124 TYPE_SUFFIX_COLOR = class_124.field_1061;
    /**
     * Names made only of these characters print bare; one with anything else, such as a space, is
     * quoted by escapeName.
     */
    private static final Pattern SIMPLE_NAME = Pattern.compile("[A-Za-z0-9._+-]+");
    private static final String KEY_VALUE_SEPARATOR = ":";
    private static final String ENTRY_SEPARATOR = ",";
    private static final String SQUARE_OPEN_BRACKET = "[";
    private static final String SQUARE_CLOSE_BRACKET = "]";
    private static final String SEMICOLON = ";";
    private static final String SPACE = " ";
    private static final String CURLY_OPEN_BRACKET = "{";
    private static final String CURLY_CLOSE_BRACKET = "}";

    /**
     * Indent unit repeated once per level; when empty, the break after an opening bracket is
     * skipped, and for compounds the break before the closing brace too.
     */
    private final String prefix;
    private final int indentationLevel;
    /**
     * apply returns this list itself, which is why each nested value gets a new formatter instead
     * of reusing this one.
     */
    private final List<class_2561> resultList = new ArrayList<>();
    private class_5250 result;

    public VerticalNbtTextFormatter(String prefix, int indentationLevel) {
        this.result = class_2561.method_43470("");
        this.prefix = prefix;
        this.indentationLevel = indentationLevel;
    }

    /**
     * Non-bare names are split from the quoted form of class_2519.method_10706: its first
     * character is taken as the quote mark, the text between first and last characters gets the
     * name color, and that mark is appended again uncolored. This relies on the quoted form having
     * at least two characters.
     */
    protected static class_2561 escapeName(String name) {
        if (SIMPLE_NAME.matcher(name).matches()) {
            return class_2561.method_43470(name).method_27692(NAME_COLOR);
        } else {
            String quoted = class_2519.method_10706(name);
            String quote = quoted.substring(0, 1);
            class_5250 inner = class_2561.method_43470(quoted.substring(1, quoted.length() - 1)).method_27692(NAME_COLOR);
            return class_2561.method_43470(quote).method_10852(inner).method_27693(quote);
        }
    }

    /**
     * The closing newLine files the still open last line, so even a single number comes back as a
     * one-element list.
     */
    public List<class_2561> apply(class_2520 element) {
        element.method_32289(this);
        this.newLine();
        return this.resultList;
    }

    public void newLine() {
        this.resultList.add(result);
        this.result = class_2561.method_43470("");
    }

    public void append(String string) {
        this.result.method_10852(class_2561.method_43470(string));
    }

    public void append(class_2561 text) {
        this.result.method_10852(text);
    }

    /**
     * Splices another formatter's lines in: the first joins the current line, for example after
     * "key: ", each later one starts a new line, and the last stays open so a following comma or
     * bracket lands on it. An empty list changes nothing.
     */
    public void append(List<class_2561> texts) {
        if (texts.isEmpty()) {
            return;
        }

        this.result.method_10852(texts.get(0));

        for (int i = 1; i < texts.size(); ++i) {
            this.newLine();
            this.result.method_10852(texts.get(i));
        }
    }

    /**
     * Strings are always quoted, unlike names; the mark is read from the first character of the
     * quoted form and the inner text takes the string color.
     */
    public void method_32302(class_2519 element) {
        String quoted = class_2519.method_10706(element.method_10714());
        String quote = quoted.substring(0, 1);
        class_5250 inner = class_2561.method_43470(quoted.substring(1, quoted.length() - 1)).method_27692(STRING_COLOR);
        this.append(class_2561.method_43470(quote).method_10852(inner).method_27693(quote));
    }

    /**
     * The suffix keeps its own color while the outer text gets the number color; the s, L, f and d
     * handlers below share this shape, and method_32297 adds no suffix.
     */
    public void method_32291(class_2481 element) {
        class_5250 suffix = class_2561.method_43470("b").method_27692(TYPE_SUFFIX_COLOR);
        this.append(class_2561.method_43470(String.valueOf(element.method_10702())).method_10852(suffix).method_27692(NUMBER_COLOR));
    }

    public void method_32301(class_2516 element) {
        class_5250 suffix = class_2561.method_43470("s").method_27692(TYPE_SUFFIX_COLOR);
        this.append(class_2561.method_43470(String.valueOf(element.method_10702())).method_10852(suffix).method_27692(NUMBER_COLOR));
    }

    public void method_32297(class_2497 element) {
        this.append(class_2561.method_43470(String.valueOf(element.method_10702())).method_27692(NUMBER_COLOR));
    }

    public void method_32300(class_2503 element) {
        class_5250 suffix = class_2561.method_43470("L").method_27692(TYPE_SUFFIX_COLOR);
        this.append(class_2561.method_43470(String.valueOf(element.method_10702())).method_10852(suffix).method_27692(NUMBER_COLOR));
    }

    public void method_32295(class_2494 element) {
        class_5250 suffix = class_2561.method_43470("f").method_27692(TYPE_SUFFIX_COLOR);
        this.append(class_2561.method_43470(String.valueOf(element.method_10700())).method_10852(suffix).method_27692(NUMBER_COLOR));
    }

    public void method_32293(class_2489 element) {
        class_5250 suffix = class_2561.method_43470("d").method_27692(TYPE_SUFFIX_COLOR);
        this.append(class_2561.method_43470(String.valueOf(element.method_10697())).method_10852(suffix).method_27692(NUMBER_COLOR));
    }

    /**
     * Repeats the suffix after every entry, with commas only between entries: values 1 and 2 give
     * [B; 1B, 2B], and an empty array gives [B;].
     */
    public void method_32290(class_2479 element) {
        class_5250 suffix = class_2561.method_43470("B").method_27692(TYPE_SUFFIX_COLOR);
        class_5250 text = class_2561.method_43470("[").method_10852(suffix).method_27693(";");
        byte[] bs = element.method_10521();

        for (int i = 0; i < bs.length; ++i) {
            class_5250 entry = class_2561.method_43470(String.valueOf(bs[i])).method_27692(NUMBER_COLOR);
            text.method_27693(" ").method_10852(entry).method_10852(suffix);
            if (i != bs.length - 1) {
                text.method_27693(ENTRY_SEPARATOR);
            }
        }

        text.method_27693("]");
        this.append(text);
    }

    /**
     * Entries carry no suffix here, unlike the other two array handlers: values 1 and 2 give [I;
     * 1, 2].
     */
    public void method_32296(class_2495 element) {
        class_5250 suffix = class_2561.method_43470("I").method_27692(TYPE_SUFFIX_COLOR);
        class_5250 text = class_2561.method_43470("[").method_10852(suffix).method_27693(";");
        int[] is = element.method_10588();

        for (int i = 0; i < is.length; ++i) {
            text.method_27693(" ").method_10852(class_2561.method_43470(String.valueOf(is[i])).method_27692(NUMBER_COLOR));
            if (i != is.length - 1) {
                text.method_27693(ENTRY_SEPARATOR);
            }
        }

        text.method_27693("]");
        this.append(text);
    }

    /**
     * Same layout as the B array: values 5 and 6 give [L; 5L, 6L].
     */
    public void method_32299(class_2501 element) {
        class_5250 suffix = class_2561.method_43470("L").method_27692(TYPE_SUFFIX_COLOR);
        class_5250 text = class_2561.method_43470("[").method_10852(suffix).method_27693(";");
        long[] ls = element.method_10615();

        for (int i = 0; i < ls.length; ++i) {
            class_5250 entry = class_2561.method_43470(String.valueOf(ls[i])).method_27692(NUMBER_COLOR);
            text.method_27693(" ").method_10852(entry).method_10852(suffix);
            if (i != ls.length - 1) {
                text.method_27693(ENTRY_SEPARATOR);
            }
        }

        text.method_27693("]");
        this.append(text);
    }

    /**
     * Chooses [] when empty, one line when the element type id is in SINGLE_LINE_ELEMENT_TYPES and
     * there are at most eight items, and otherwise one child per line with a comma ending every
     * line but the last.
     */
    public void method_32298(class_2499 element) {
        if (element.isEmpty()) {
            this.append(class_2561.method_43470("[]"));
        } else if (SINGLE_LINE_ELEMENT_TYPES.contains(element.method_10601()) && element.size() <= MAX_SINGLE_LINE_LIST_SIZE) {
            String separator = ENTRY_SEPARATOR + " ";
            this.append(class_2561.method_43470("["));

            for (int i = 0; i < element.size(); ++i) {
                if (i != 0) {
                    this.append(separator);
                }

                // Inline children keep this formatter's level since they share its line; three
                // children 1, 2 and 3 give [1, 2, 3].
                this.append(new VerticalNbtTextFormatter(prefix, indentationLevel).apply(element.method_10534(i)));
            }

            this.append("]");
        } else {
            this.append(class_2561.method_43470("["));
            // With an empty prefix the first child stays on the bracket's line, though later
            // children still each begin a new line.
            if (!prefix.isEmpty()) {
                this.newLine();
            }

            for (int i = 0; i < element.size(); ++i) {
                // This formatter writes each child's first-line indent; the child, one level
                // deeper, indents only its own later lines.
                this.append(class_2561.method_43470(Strings.repeat(prefix, indentationLevel + 1)));
                this.append(new VerticalNbtTextFormatter(prefix, indentationLevel + 1).apply(element.method_10534(i)));
                if (i != element.size() - 1) {
                    this.append(ENTRY_SEPARATOR);
                    this.newLine();
                }
            }

            // The closing bracket always starts its own line at this list's level, even when
            // prefix is empty.
            this.newLine();
            this.append(Strings.repeat(prefix, indentationLevel));
            this.append("]");
        }
    }

    /**
     * When method_33133 is true this prints {}. Otherwise, with a two-space prefix at level 0 and
     * entries a = 1 and b = 2, the lines are {, "  a: 1,", "  b: 2" and }.
     */
    public void method_32292(class_2487 compound) {
        if (compound.method_33133()) {
            this.append(class_2561.method_43470("{}"));
        } else {
            this.append(class_2561.method_43470("{"));
            Collection<String> collection = compound.method_10541();
            // Keys are put in natural String order only while debug logging is enabled; otherwise
            // they follow the order method_10541 returns.
            if (LOGGER.isDebugEnabled()) {
                List<String> list = Lists.newArrayList(compound.method_10541());
                Collections.sort(list);
                collection = list;
            }

            if (!prefix.isEmpty()) {
                this.newLine();
            }

            Iterator<String> iterator = collection.iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                this.append(class_2561.method_43470(Strings.repeat(prefix, indentationLevel + 1)).method_10852(escapeName(key)).method_27693(KEY_VALUE_SEPARATOR).method_27693(" "));
                this.append(new VerticalNbtTextFormatter(prefix, indentationLevel + 1).apply(compound.method_10580(key)));
                if (iterator.hasNext()) {
                    this.append(ENTRY_SEPARATOR);
                    this.newLine();
                }
            }

            // With an empty prefix the closing brace follows the last value on the same line
            // instead of starting its own.
            if (!prefix.isEmpty()) {
                this.newLine();
                this.append(Strings.repeat(prefix, indentationLevel));
            }

            this.append("}");
        }
    }

    /**
     * Adds no text for this element; it replaces the open line with an empty one, dropping
     * anything already on it.
     */
    public void method_32294(class_2491 element) {
        this.result = class_2561.method_43470("");
    }
}
