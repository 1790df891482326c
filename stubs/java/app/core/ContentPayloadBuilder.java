// Stand-in for androidx.core ContentInfoCompat (shrunk API as called here).
package app.core;

public final class ContentPayloadBuilder {
    public final ContentPayload payload;

    public ContentPayloadBuilder(ContentPayload payload) {
        this.payload = payload;
    }
}
