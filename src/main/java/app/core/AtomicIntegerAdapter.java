/*
 * Converts between JSON numbers and AtomicInteger: read wraps the reader's next int, and write
 * emits the integer's current value as a number.
 */
package app.core;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class AtomicIntegerAdapter extends ValueAdapter {

    @Override
    public final Object read(JsonReader2 reader) {

        try {

            return new AtomicInteger(reader.nextInt());

        } catch (NumberFormatException e) {

            // Number parse failures are rethrown as a JSON syntax error rather than escaping as
            // NumberFormatException.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public final void write(JsonValueWriter writer, Object value) throws IOException {

        writer.writeNumber(((AtomicInteger) value).get());
    }
}
