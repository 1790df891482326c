// Stand-in for okhttp RealCall (shrunk API as called here): execute() sends the request with HttpURLConnection.
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

public class RealCall {
    public final HttpClient client;
    public final PreparedRequest request;
    public final AtomicBoolean executed = new AtomicBoolean();
    public Object callStackTrace;

    public RealCall(HttpClient client, PreparedRequest request) {
        this.client = client;
        this.request = request;
    }

    public Response execute() throws IOException {
        // A second execute is not rejected here, unlike okhttp, which throws IllegalStateException
        // when a call runs twice.
        executed.set(true);
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(client.connectTimeoutMillis);
            connection.setReadTimeout(client.readTimeoutMillis);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod(request.method);
            for (int i = 0; i < request.headers.size(); i += 2) {
                connection.addRequestProperty(request.headers.get(i), request.headers.get(i + 1));
            }
            byte[] content = null;
            if (request.body instanceof RequestContext) {
                connection.setRequestProperty("Content-Type", ((RequestContext) request.body).contentType());
                content = ((RequestContext) request.body).bytes();
            } else if (request.body instanceof FormBody) {
                connection.setRequestProperty("Content-Type", ((FormBody) request.body).contentType());
                content = ((FormBody) request.body).bytes();
            }
            if (content != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(content);
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            // The whole body is read into memory before returning, while okhttp streams it.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(bytes);
                }
            }
            ResponseBody body = new ResponseBody(connection.getContentType(), bytes.toByteArray());
            return new Response(request, code, connection.getResponseMessage(), connection.getHeaderFields(), body);
        } finally {
            connection.disconnect();
        }
    }
}
