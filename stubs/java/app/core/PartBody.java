// Stand-in for okhttp RequestBody.create(byte[]) (shrunk API as called here): bytes with a content type.
package app.core;

public class PartBody {
    public final String contentType;
    public final byte[] content;
    public final int byteCount;

    public PartBody(String contentType, byte[] content) {
        this.contentType = contentType;
        this.content = content;
        this.byteCount = content.length;
    }
}
