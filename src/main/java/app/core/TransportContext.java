/*
 * Immutable value holding a backend name, optional extras bytes and a priority. equals and
 * hashCode cover all three fields and compare extras by content, while toString shows extras as
 * Base64. builder returns a ValueBuilder preset to DEFAULT priority.
 */
package app.core;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {

    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public TransportContext(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ValueBuilder builder() {

        final ValueBuilder builder = new ValueBuilder(3, false);

        // Preset so a builder that never sets a priority still has DEFAULT.
        builder.priority = EventPriority.DEFAULT;

        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransportContext) {
            TransportContext other = (TransportContext) o;
            // Arrays.equals compares extras by content and treats two null arrays as equal;
            // backendName and priority must be non-null here.
            if (backendName.equals(other.backendName) && Arrays.equals(extras, other.extras)
                    && priority.equals(other.priority)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes each field with the prime 1000003 in the same order equals checks them;
        // Arrays.hashCode returns 0 for null extras.
        return ((backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(extras)) * 1000003
                ^ priority.hashCode();
    }

    @Override
    public final String toString() {

        // Flag 2 is Base64.NO_WRAP, which keeps the encoding on one line; null extras print as
        // nothing.
        String payload = extras == null ? "" : Base64.encodeToString(extras, 2);

        final StringBuilder sb = new StringBuilder("TransportContext(").append(backendName)
                .append(", ").append(priority);

        sb.append(", ");

        return HashUtil.appendAndBuild(sb, payload, ")");
    }
}
