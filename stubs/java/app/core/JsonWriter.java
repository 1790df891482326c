// Stand-in for gson JsonWriter (shrunk API as called here): appends JSON tokens to out.
package app.core;

public class JsonWriter {
    public final StringBuilder out = new StringBuilder();
    private boolean needsComma;

    private void separate() {
        if (needsComma) {
            out.append(',');
        }
        needsComma = true;
    }

    public JsonWriter beginArray() {
        separate();
        out.append('[');
        needsComma = false;
        return this;
    }

    public JsonWriter endArray() {
        // There is no nesting check, so an unmatched endArray is just appended; gson throws.
        out.append(']');
        needsComma = true;
        return this;
    }

    public JsonWriter value(boolean value) {
        separate();
        out.append(value);
        return this;
    }

    public JsonWriter value(long value) {
        separate();
        out.append(value);
        return this;
    }

    public JsonWriter value(Number value) {
        if (value == null) {
            return nullValue();
        }
        separate();
        out.append(value);
        return this;
    }

    public JsonWriter nullValue() {
        separate();
        out.append("null");
        return this;
    }
}
