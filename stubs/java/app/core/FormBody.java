// Stand-in for okhttp FormBody (shrunk API as called here): names and values already form-encoded.
package app.core;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class FormBody extends RequestPayload {
    public final List names;
    public final List values;

    public FormBody(List names, List values) {
        this.names = names;
        this.values = values;
    }

    /**
     * Gives a plain String here; okhttp's FormBody returns a MediaType.
     */
    public String contentType() {
        return "application/x-www-form-urlencoded";
    }

    public byte[] bytes() {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) {
                out.append('&');
            }
            out.append(names.get(i)).append('=').append(values.get(i));
        }
        return out.toString().getBytes(StandardCharsets.UTF_8);
    }
}
