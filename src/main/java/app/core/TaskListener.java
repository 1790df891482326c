package app.core;

/** StreamLoadTask callbacks under the name One UI's callback wrote for the result. */
public interface TaskListener extends LoadListener {

    void onDateResult(String status, String message);

    @Override
    default void onResult(String status, String message) {
        onDateResult(status, message);
    }
}
