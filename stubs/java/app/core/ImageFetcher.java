// Stand-in for picasso Picasso.get() under a fourth name (ClickHandler2); the singleton is EventBus's.
package app.core;

public final class ImageFetcher {
    public static EventBus getInstance() {
        return EventBus.get();
    }
}
