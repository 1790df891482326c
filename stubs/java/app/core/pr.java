// Stand-in for OkHttp Request.Builder under its shrunk name (shrunk API as called here).
package app.core;

public final class pr {
    public String url;

    // url(String): sets the request URL.
    public pr q(String url) {
        this.url = url;
        return this;
    }
}
