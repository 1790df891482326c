// Stand-in for okhttp Response (shrunk API as called here).
package app.core;

import java.io.Closeable;
import java.util.List;
import java.util.Map;

public final class Response implements Closeable {
    public final PreparedRequest request;
    public final int code;
    public final String message;
    public final boolean successful;
    public final Map<String, List<String>> headers;
    public final ResponseBody body;

    public Response(PreparedRequest request, int code, String message, Map<String, List<String>> headers, ResponseBody body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.successful = code >= 200 && code < 300;
        this.headers = headers;
        this.body = body;
    }

    @Override
    public void close() {
        // A null body gives NullPointerException here; okhttp throws IllegalStateException
        // instead.
        body.close();
    }
}
