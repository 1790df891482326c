package app.core;

import java.util.ArrayList;

/** Listener of an M3U playlist load (LoadTask type 1). */
public interface PlaylistListener {
    void onPlaylistLoading();

    /** status "1" with the M3uItem entries, "0" with a message. */
    void onPlaylistLoaded(String status, String message, ArrayList items);
}
