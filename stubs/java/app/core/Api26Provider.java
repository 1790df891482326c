// Stand-in for a library API 26+ provider implementation (shrunk API as called here).
package app.core;

public final class Api26Provider {
    public final Clock owner;

    public Api26Provider(Clock owner) {
        this.owner = owner;
    }
}
