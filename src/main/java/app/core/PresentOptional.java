/*
 * An OptionalValue that holds a value. getOrDefault returns that value and ignores the default,
 * and equality and hashing follow the held value.
 */
package app.core;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

public final class PresentOptional extends OptionalValue {
    public final Object value;

    public PresentOptional(CastMediaOptions value) {
        this.value = value;
    }

    @Override
    public final Object getOrDefault(CastMediaOptions defaultValue) {
        // The default must still be non-null, even though it is never returned.
        MediaUtils.checkNotNull(defaultValue, "use Optional.orNull() instead of Optional.or(null)");
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentOptional) {
            PresentOptional that = (PresentOptional) obj;
            return value.equals(that.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String text = value.toString();
        // The capacity is the text length plus 13: the 12 characters of "Optional.of(" and the
        // closing parenthesis.
        return HashUtil.appendAll(new StringBuilder(text.length() + 13), "Optional.of(", text, ")");
    }
}
