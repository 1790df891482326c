// Stand-in for androidx.core FontRequestWorker statics (shrunk API as called here).
package app.core;

public final class FontRequestLoader {
    public static final Object LOCK = new Object();
    // Listeners waiting for a font, by request id.
    public static final RequestMap PENDING_REQUESTS = new RequestMap();
}
