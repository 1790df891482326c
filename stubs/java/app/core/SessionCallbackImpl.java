// Stand-in for media3 Player (shrunk API as called here).
package app.core;

public interface SessionCallbackImpl extends SessionCallback, PlayerHandle {
    default void applyPending(PendingItem item) {
    }
}
