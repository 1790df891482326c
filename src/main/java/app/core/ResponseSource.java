/*
 * Exposes a response's ErrorResponse and raw bytes, and accepts a Listener callback.
 */
package app.core;

public interface ResponseSource {
    void setCallback(Listener callback);

    ErrorResponse getSource();

    byte[] getData();
}
