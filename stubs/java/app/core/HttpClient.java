// Stand-in for okhttp OkHttpClient (shrunk API as called here): the settings calls are made with.
package app.core;

public class HttpClient {
    public final DiskCache cache;
    public final Object dispatcher;
    public final Object connectionPool;
    public final boolean retryOnConnectionFailure;
    public final int connectTimeoutMillis;
    public final int readTimeoutMillis;
    public final int writeTimeoutMillis;

    public HttpClient(HttpClientBuilder builder) {
        this.cache = builder.cache;
        this.dispatcher = builder.dispatcher;
        this.connectionPool = builder.connectionPool;
        this.retryOnConnectionFailure = builder.retryOnConnectionFailure;
        this.connectTimeoutMillis = builder.connectTimeoutMillis;
        this.readTimeoutMillis = builder.readTimeoutMillis;
        this.writeTimeoutMillis = builder.writeTimeoutMillis;
    }
}
