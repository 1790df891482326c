// Stand-in for okhttp OkHttpClient.Builder under a second name (shrunk API as called here); the HTTP settings go to an HttpClientBuilder.
package app.core;

import java.util.concurrent.TimeUnit;

public class NetworkClientBuilder {
    public final HttpClientBuilder http = new HttpClientBuilder();
    public int callTimeoutMillis;
    public boolean retryOnFailure;

    public NetworkClientBuilder connectTimeout(long seconds) {
        http.connectTimeout(seconds);
        return this;
    }

    public NetworkClientBuilder readTimeout(long timeout, TimeUnit unit) {
        http.readTimeout(timeout, unit);
        return this;
    }

    public NetworkClientBuilder writeTimeout(long timeout, TimeUnit unit) {
        http.writeTimeout(timeout, unit);
        return this;
    }
}
