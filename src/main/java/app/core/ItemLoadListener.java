package app.core;

import java.util.ArrayList;

/** Told before a page of items loads and, on the main thread, when it ends ("1" and the page, empty at the end; "0" on a failure). */
public interface ItemLoadListener {
    void onStart();

    void onEnd(String status, ArrayList data);
}
