package app.core;

/** Result callback of LoginTask. */
public interface LoginListener {
    /** Before the login runs, on the calling thread. */
    default void onDismiss() {
    }

    /** status "1" logged in, "0" refused, "blocked" device blocked. */
    void onLoginResult(String status, Credentials credentials, ServerAddress server, String allowedFormats, String baseUrl);
}
