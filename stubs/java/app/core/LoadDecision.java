// Stand-in for media3 Loader.LoadErrorAction (shrunk API as called here).
package app.core;

public final class LoadDecision {
    public final int type;
    public final long retryDelayMs;

    public LoadDecision(int type, long retryDelayMs) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }
}
