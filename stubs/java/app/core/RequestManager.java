// Stand-in for okhttp HttpUrl.Builder (shrunk API as called here): parses a URL and appends query parameters.
package app.core;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class RequestManager {
    public final int kind;
    public String url;

    public RequestManager(int kind) {
        this.kind = kind;
    }

    /** base is unused here (absolute URLs only); build() rejects a non-http(s) URL. */
    public RequestManager parse(Requests base, String url) {
        this.url = url;
        return this;
    }

    public RequestManager addQueryParameter(String name, String value) {
        String sep = url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?";
        url = url + sep + encode(name) + "=" + (value == null ? "" : encode(value));
        return this;
    }

    public Requests build() {
        return new Requests(url);
    }

    private static String encode(String text) {
        return URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
