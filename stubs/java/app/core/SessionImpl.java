// Stand-in for media3 MediaSessionImpl (shrunk API as called here).
package app.core;

public class SessionImpl {
    public static final MediaSourceFactory maxBitmapSize = () -> 1024;
    public PendingItem pendingItem;
    public SessionCallbackImpl player;
    public boolean released;
    public int updates;

    public boolean isReleased() {
        return released;
    }

    public static void notifyUpdate(SessionImpl session) {
        session.updates++;
    }

    public void runScheduled() {
    }

    public Object handleCommands(Object controller, Constants commands) {
        return null;
    }
}
