package app.core;

import java.util.ArrayList;

/** Told before a category load starts and, on the main thread, when it ends ("1" and the categories, "0" on a failure). */
public interface CategoryLoadListener {
    void onStart();

    void onEnd(String status, ArrayList data);
}
