// Stand-in for okhttp ResponseBody (shrunk API as called here): the whole body, read once the call returns.
package app.core;

import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class ResponseBody implements Closeable {
    public final String contentType;
    public final byte[] bytes;

    public ResponseBody(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }

    public String string() throws IOException {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public InputStream byteStream() {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public void close() {
    }
}
