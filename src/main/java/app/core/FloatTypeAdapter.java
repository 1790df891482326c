/*
 * Converts JSON numbers to and from Float. Reading yields null for a null token and otherwise a
 * double narrowed to float. Writing emits null for null and converts other Number types to float
 * first.
 */
package app.core;

import java.io.IOException;

public class FloatTypeAdapter extends TypeAdapterBase {

    @Override
    public final Object read(JsonReader2 in) {
        // Token 9 marks a null value.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        return (float) in.nextDouble();
    }

    @Override
    public final void write(JsonWriter2 out, Object obj) throws IOException {
        Number number = (Number) obj;
        if (number == null) {
            out.nullValue();
        } else {
            if (!(number instanceof Float)) {
                number = number.floatValue();
            }
            out.value(number);
        }
    }
}
