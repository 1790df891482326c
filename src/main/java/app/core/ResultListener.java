package app.core;

/** Receives the result of an asynchronous request. */
public interface ResultListener {
    void accept(Object result);
}
