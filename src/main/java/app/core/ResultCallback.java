package app.core;

/**
 * Receives the result of an asynchronous request.
 */
public interface ResultCallback {

    /**
     * Called when the result is ready.
     */
    public void setResult(Object value);
}
