// Stand-in for okhttp RequestBody under the name SessionPair holds; the body is in PartBody.
package app.core;

public class SessionConfig extends PartBody {
    public SessionConfig(String contentType, byte[] content) {
        super(contentType, content);
    }
}
