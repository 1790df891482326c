// Stand-in for okhttp MultipartBody (shrunk API as called here): parts written as multipart/form-data.
package app.core;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class RequestContext extends RequestPayload {
    public static final String FORM = "multipart/form-data";

    public final String boundary;
    public final String type;
    public final List<SessionPair> parts;

    public RequestContext(String boundary, String type, List<SessionPair> parts) {
        this.boundary = boundary;
        this.type = type;
        this.parts = parts;
    }

    public String contentType() {
        return type + "; boundary=" + boundary;
    }

    public byte[] bytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (SessionPair part : parts) {
            StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n");
            String[] headers = part.firstValue.namesAndValues;
            for (int i = 0; i < headers.length; i += 2) {
                head.append(headers[i]).append(": ").append(headers[i + 1]).append("\r\n");
            }
            if (part.secondValue.contentType != null) {
                head.append("Content-Type: ").append(part.secondValue.contentType).append("\r\n");
            }
            head.append("Content-Length: ").append(part.secondValue.byteCount).append("\r\n\r\n");
            // Builds the whole multipart body in memory as one byte array, where okhttp's
            // MultipartBody writes it to a sink.
            out.writeBytes(head.toString().getBytes(StandardCharsets.UTF_8));
            out.write(part.secondValue.content, 0, part.secondValue.byteCount);
            out.writeBytes("\r\n".getBytes(StandardCharsets.UTF_8));
        }
        out.writeBytes(("--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }
}
