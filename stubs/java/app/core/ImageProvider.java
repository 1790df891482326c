// Stand-in for picasso Picasso.get() under a third name (VibeUIActivity); the singleton is EventBus's.
package app.core;

public final class ImageProvider {
    public static EventBus get() {
        return EventBus.get();
    }
}
