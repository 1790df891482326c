// Stand-in for gson TypeAdapter (shrunk API as its subclasses wrote it).
package app.core;

import java.io.IOException;

public abstract class MessageLite {
    public abstract Object read(JsonReader2 reader) throws IOException;

    public abstract void write(JsonWriter writer, Object value) throws IOException;
}
