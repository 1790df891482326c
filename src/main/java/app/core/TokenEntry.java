/*
 * Immutable holder for a name, a value and a secure flag, all fixed at construction.
 */
package app.core;

public final class TokenEntry {
    public final String name;
    public final String value;
    public final boolean secure;

    public TokenEntry(String name, String value, boolean secure) {
        this.name = name;
        this.value = value;
        this.secure = secure;
    }
}
