// Stand-in for gson JsonWriter under its second name (AtomicIntegerAdapter); the body is in JsonWriter.
package app.core;

public class JsonValueWriter extends JsonWriter {
    public JsonValueWriter writeNumber(long value) {
        value(value);
        return this;
    }
}
