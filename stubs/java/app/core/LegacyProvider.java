// Stand-in for a library pre-API 26 provider implementation (shrunk API as called here).
package app.core;

public final class LegacyProvider {
    public final Clock owner;

    public LegacyProvider(Clock owner) {
        this.owner = owner;
    }
}
