package app.core;

import java.util.ArrayList;

/** Callback of a channel or category load: onComplete before it, onResult with the status and the items. */
public interface ChannelListListener {
    void onComplete();

    void onResult(String status, ArrayList items);
}
