// Stand-in for gson TypeAdapter under its third name (FloatTypeAdapter).
package app.core;

import java.io.IOException;

public abstract class TypeAdapterBase {
    public abstract Object read(JsonReader2 reader) throws IOException;

    public abstract void write(JsonWriter2 writer, Object value) throws IOException;
}
