// Stand-in for media3 MediaSessionStub.sendSessionResult (shrunk API as called here).
package app.core;

public final class SessionResults {
    private SessionResults() {
    }

    /** No controller is connected here, so the result has no receiver. */
    public static void sendResult(SessionImpl session, ControllerRef controller, int sequence, SessionResult result) {
    }
}
