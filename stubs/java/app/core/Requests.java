// Stand-in for okhttp HttpUrl (shrunk API as called here): a parsed http or https URL.
package app.core;

import java.net.URI;
import java.net.URISyntaxException;

public final class Requests {
    public final String url;
    public final String scheme;
    public final String host;
    public final int port;
    private final String encodedPath;

    /** Throws IllegalArgumentException when url is not an http or https URL. */
    public Requests(String url) {
        URI uri;
        try {
            // java.net.URI rejects characters such as an unescaped space, which okhttp's HttpUrl
            // percent-encodes instead.
            uri = new URI(url);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException("Invalid URL: " + url, e);
        }
        String scheme = uri.getScheme();
        if (uri.getHost() == null || !("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))) {
            throw new IllegalArgumentException("Invalid URL: " + url);
        }
        this.url = url;
        this.scheme = scheme.toLowerCase();
        this.host = uri.getHost();
        this.port = uri.getPort() != -1 ? uri.getPort() : "https".equals(this.scheme) ? 443 : 80;
        String path = uri.getRawPath();
        this.encodedPath = path == null || path.isEmpty() ? "/" : path;
    }

    public String encodedPath() {
        return encodedPath;
    }

    public RequestManager newBuilder() {
        RequestManager builder = new RequestManager(0);
        builder.parse(null, url);
        return builder;
    }

    @Override
    public String toString() {
        return url;
    }
}
