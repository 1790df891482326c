// Stand-in for media3 session MediaButtonReceiver host (shrunk API as called here).
package app.core;

public class MediaButtonHost {
    public final Session session = new Session();

    public static final class Session {
        /** The session's tracker (AppSessionTracker). */
        public Object tracker;
    }
}
