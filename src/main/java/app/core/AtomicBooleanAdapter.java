/*
 * Converts between an AtomicBoolean and a single JSON boolean: read wraps the reader's next
 * boolean, and write emits the current value.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends MessageLite{
    @Override
    public final Object read(JsonReader2 jsonReader) {
        return new AtomicBoolean(jsonReader.nextBoolean());
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        jsonWriter.value(((AtomicBoolean) obj).get());
    }
}
