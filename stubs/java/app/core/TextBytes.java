// Stand-in for okio ByteString.encodeUtf8 (shrunk API as called here).
package app.core;

import java.nio.charset.StandardCharsets;

public final class TextBytes {
    public final byte[] data;

    public TextBytes(byte[] data) {
        this.data = data;
    }

    public static TextBytes of(String text) {
        return new TextBytes(text.getBytes(StandardCharsets.UTF_8));
    }
}
