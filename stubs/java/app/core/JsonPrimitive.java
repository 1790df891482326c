// Stand-in for gson JsonPrimitive (shrunk API as called here): a string, number or boolean.
package app.core;

import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
    public final Object value;

    public JsonPrimitive(Object value) {
        this.value = Objects.requireNonNull(value);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof JsonPrimitive && value.equals(((JsonPrimitive) obj).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
