// Stand-in for a media3 analytics event (one int code, shrunk API as called here).
package app.core;

public final class EventCode {
    public final int code;

    public EventCode(int code) {
        this.code = code;
    }
}
