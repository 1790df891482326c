// Stand-in for okhttp OkHttpClient under a second name: an HttpClient with its own call dispatcher (shrunk API as called here).
package app.core;

public class NetworkClient extends HttpClient {
    public final CallDispatcher dispatcher = new CallDispatcher();

    public NetworkClient(NetworkClientBuilder builder) {
        super(settings(builder));
    }

    private static HttpClientBuilder settings(NetworkClientBuilder builder) {
        builder.http.retryOnConnectionFailure = builder.retryOnFailure;
        return builder.http;
    }
}
