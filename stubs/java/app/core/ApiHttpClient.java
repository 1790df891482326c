// Stand-in for okhttp Request.Builder (shrunk API as called here); the other builder names extend it.
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ApiHttpClient {
    public String url;
    public String method = "GET";
    public final List<String> headers = new ArrayList<>();
    public Object body;

    public ApiHttpClient url(String url) {
        this.url = url;
        return this;
    }

    public ApiHttpClient header(String name, String value) {
        for (int i = 0; i < headers.size(); i += 2) {
            if (headers.get(i).equalsIgnoreCase(name)) {
                headers.remove(i);
                headers.remove(i);
                i -= 2;
            }
        }
        headers.add(name);
        headers.add(value);
        return this;
    }

    /**
     * Nothing is checked here, unlike okhttp, which throws when GET is given a body or POST gets
     * none.
     */
    public ApiHttpClient method(String method, Object body) {
        this.method = method;
        this.body = body;
        return this;
    }

    public ApiHttpClient post(Object body) {
        return method("POST", body);
    }
}
