// Stand-in for okhttp Headers (shrunk API as called here): name/value pairs of a multipart part.
package app.core;

public final class SessionState {
    public final String[] namesAndValues;

    public SessionState(String... namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    /** Last value of the header, or null. */
    public String get(String name) {
        for (int i = namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues[i])) {
                return namesAndValues[i + 1];
            }
        }
        return null;
    }
}
