// Stand-in for gson TypeAdapter under its second name (AtomicIntegerAdapter, ConverterFactory).
package app.core;

import java.io.IOException;

public abstract class ValueAdapter {
    public abstract Object read(JsonReader2 reader) throws IOException;

    public abstract void write(JsonValueWriter writer, Object value) throws IOException;
}
