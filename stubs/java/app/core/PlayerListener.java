// Stand-in for media3 Player.Listener as the R8-merged callbacks call it (shrunk API as called here).
package app.core;

public interface PlayerListener {
    default void onPlayerError(DeliveryException error) {
    }

    default void onUpdate() {
    }

    default void onEvents(EventBatch events) {
    }
}
