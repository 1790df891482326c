package app.core;

/** Callbacks of StreamLoadTask: onComplete() before the load, onResult(status, message) after it. */
public interface LoadListener {

    void onResult(String status, String message);

    void onComplete();
}
