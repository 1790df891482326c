// Stand-in for Play services Status (shrunk API as called here).
package app.core;

public final class StatusCode {
    public final int code;

    public StatusCode(int code) {
        this.code = code;
    }
}
