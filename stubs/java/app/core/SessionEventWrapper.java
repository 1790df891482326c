// Stand-in for Cast analytics event (shrunk API as called here).
package app.core;

public final class SessionEventWrapper {
    public final ProgressEvent event;

    public SessionEventWrapper(ProgressEvent event) {
        this.event = event;
    }
}
