// Stand-in for okhttp OkHttpClient.Builder (shrunk API as called here).
package app.core;

import java.util.concurrent.TimeUnit;

public final class HttpClientBuilder {
    public DiskCache cache;
    /** The app's Dispatcher; kept, calls run on the caller's thread. */
    public Object dispatcher;
    /** The app's connection pool (Clock); kept, HttpURLConnection pools by itself. */
    public Object connectionPool;
    public boolean retryOnConnectionFailure = true;
    public int connectTimeoutMillis = 10_000;
    public int readTimeoutMillis = 10_000;
    public int writeTimeoutMillis = 10_000;

    /** The timeout in seconds. */
    public HttpClientBuilder connectTimeout(long seconds) {
        connectTimeoutMillis = (int) TimeUnit.SECONDS.toMillis(seconds);
        return this;
    }

    public HttpClientBuilder readTimeout(long timeout, TimeUnit unit) {
        readTimeoutMillis = (int) unit.toMillis(timeout);
        return this;
    }

    public HttpClientBuilder writeTimeout(long timeout, TimeUnit unit) {
        writeTimeoutMillis = (int) unit.toMillis(timeout);
        return this;
    }
}
