/*
 * Tokenizes CSS-like text held in a ByteCursor. skipWhitespaceAndComments steps over whitespace
 * and block comments, and readWord collects a run of word characters into the caller's
 * StringBuilder. readToken combines them to return a word, a single other character, or null at
 * the end of input. Each method consumes bytes by moving the cursor forward, and readWord resets
 * the builder on each call.
 */
package app.core;

import java.util.regex.Pattern;

public final class MarkupParser {
    /**
     * Captures the quoted name in a voice tag; the name may be empty but cannot contain a double
     * quote.
     */
    public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Group 1 is the number and group 2 the unit. For example, "1.5em" gives 1.5 and em, and
     * ".5px" matches, while "1.em" and "-2px" do not.
     */
    public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final ByteCursor buffer = new ByteCursor();
    public final StringBuilder stringBuilder = new StringBuilder();

    public static String readWord(ByteCursor input, StringBuilder builder) {
        builder.setLength(0);
        int position = input.position;
        int limit = input.limit;
        boolean done = false;
        while (position < limit && !done) {
            char c = (char) input.data[position];
            // Word characters are ASCII letters, digits and '#', '-', '.', '_'; each byte becomes
            // one char, so any non-ASCII byte also ends the word.
            if ((c < 'A' || c > 'Z') && ((c < 'a' || c > 'z') && !((c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_'))) {
                done = true;
            } else {
                position++;
                builder.append(c);
            }
        }
        // The cursor is moved only once, after the scan, by the number of bytes taken.
        input.skipBytes(position - input.position);
        return builder.toString();
    }

    public static String readToken(ByteCursor input, StringBuilder builder) {
        skipWhitespaceAndComments(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String word = readWord(input, builder);
        // When no word starts here, exactly one byte is consumed and returned as a one-character
        // string; for "{color", the call returns "{" and the next call returns "color".
        return !word.isEmpty() ? word : "" + ((char) input.readUnsignedByte());
    }

    public static void skipWhitespaceAndComments(ByteCursor input) {
        boolean skipping = true;
        while (input.bytesLeft() > 0 && skipping) {
            int position = input.position;
            byte[] data = input.data;
            byte current = data[position];
            char c = (char) current;
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                input.skipBytes(1);
            } else {
                int limit = input.limit;
                int index = position + 2;
                if (index <= limit && current == '/' && data[position + 1] == '*') {
                    // Skip a block comment; an unterminated one runs to the end of the data.
                    while (true) {
                        int next = index + 1;
                        if (next >= limit) {
                            break;
                        } else if (((char) data[index]) == '*' && ((char) data[next]) == '/') {
                            index += 2;
                            limit = index;
                        } else {
                            index = next;
                        }
                    }
                    input.skipBytes(limit - input.position);
                } else {
                    skipping = false;
                }
            }
        }
    }
}
