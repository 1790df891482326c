// Stand-in for an androidx view helper holding a button and its callback (shrunk API as called here).
package app.core;

import android.view.View;

public final class TaskHost {
    public final View button;
    public Object callback;

    public TaskHost(View button) {
        this.button = button;
    }
}
