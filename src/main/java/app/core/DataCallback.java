package app.core;

import java.util.ArrayList;

/**
 * Callback of the playlist sign-in (AddPlaylistActivity): onFinished when the request goes out
 * (input off, progress shown), onLoginResult with the status, the error text and the loaded items.
 */
public interface DataCallback {
    void onFinished();

    void onLoginResult(String status, String errorMessage, ArrayList items);
}
