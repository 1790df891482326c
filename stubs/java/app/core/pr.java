// Stand-in for OkHttp Request.Builder under its shrunk name (shrunk API as called here).
package app.core;

public final class pr extends ApiHttpClient {
    // url(String): sets the request URL.
    public pr q(String url) {
        url(url);
        return this;
    }
}
