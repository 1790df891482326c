/*
 * Holds one device-check outcome in final fields. The constructor turns a null message into an
 * empty one and derives hasMessage from it.
 */
package app.core;

/** Result of the panel's device check (device_status.php). */
public final class AccessResult {
    public final String message;
    public final boolean allowed;
    public final boolean unavailable;
    public final boolean hasMessage;

    public AccessResult(String message, boolean allowed, boolean unavailable) {
        this.message = message == null ? "" : message;
        this.allowed = allowed;
        this.unavailable = unavailable;
        this.hasMessage = !this.message.isEmpty();
    }

    /** A refusal with its message. */
    public static AccessResult blocked(String message) {
        // Neither allowed nor unavailable: a plain refusal.
        return new AccessResult(message, false, false);
    }
}
