// Stand-in for media3 SessionResult (shrunk API as called here).
package app.core;

public final class SessionResult {
    public final int resultCode;

    public SessionResult(int resultCode) {
        this.resultCode = resultCode;
    }
}
