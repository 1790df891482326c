package app.core;

import java.util.ArrayList;

/**
 * Callback of the playlist sign-in (AddPlaylistActivity): onFinished when the request goes out
 * (input off, progress shown), onLoginResult with the status, the error text and the loaded items.
 * The playlist load (LoadTask) calls the PlaylistListener names, which lead here.
 */
public interface DataCallback extends PlaylistListener {
    void onFinished();

    void onLoginResult(String status, String errorMessage, ArrayList items);

    @Override
    default void onPlaylistLoading() {
        onFinished();
    }

    @Override
    default void onPlaylistLoaded(String status, String message, ArrayList items) {
        onLoginResult(status, message, items);
    }
}
