// Stand-in for gson JsonReader (shrunk API as called here): reads arrays, numbers, booleans and null from a JSON text.
package app.core;

public class JsonReader2 {
    /** peek() values: the token kinds as the adapters test them (9 is null). */
    public static final int BEGIN_ARRAY = 1, END_ARRAY = 2, BEGIN_OBJECT = 3, END_OBJECT = 4, NAME = 5,
            STRING = 6, NUMBER = 7, BOOLEAN = 8, NULL = 9, END_DOCUMENT = 10;

    public final String in;
    public int pos;

    public JsonReader2(String in) {
        this.in = in;
    }

    private char next() {
        // Commas are skipped like whitespace, so missing or extra commas pass here; gson's reader
        // throws on them.
        while (pos < in.length() && (Character.isWhitespace(in.charAt(pos)) || in.charAt(pos) == ',')) {
            pos++;
        }
        return pos < in.length() ? in.charAt(pos) : 0;
    }

    private void expect(char c) {
        if (next() != c) {
            throw new IllegalStateException("Expected " + c + " at " + pos);
        }
        pos++;
    }

    public int peek() {
        char c = next();
        switch (c) {
            case 0: return END_DOCUMENT;
            case '[': return BEGIN_ARRAY;
            case ']': return END_ARRAY;
            case '{': return BEGIN_OBJECT;
            case '}': return END_OBJECT;
            case '"': return STRING;
            case 't': case 'f': return BOOLEAN;
            case 'n': return NULL;
            default: return NUMBER;
        }
    }

    public void beginArray() {
        expect('[');
    }

    public void endArray() {
        expect(']');
    }

    public boolean hasNext() {
        int token = peek();
        return token != END_ARRAY && token != END_OBJECT && token != END_DOCUMENT;
    }

    private String literal() {
        next();
        int start = pos;
        while (pos < in.length() && ",]} \t\r\n".indexOf(in.charAt(pos)) < 0) {
            pos++;
        }
        return in.substring(start, pos);
    }

    public boolean nextBoolean() {
        // Any literal other than true gives false here, where gson throws.
        return Boolean.parseBoolean(literal());
    }

    public void nextNull() {
        if (!"null".equals(literal())) {
            throw new IllegalStateException("Expected null at " + pos);
        }
    }

    public double nextDouble() {
        return Double.parseDouble(literal());
    }

    public int nextInt() {
        return Integer.parseInt(literal());
    }
}
