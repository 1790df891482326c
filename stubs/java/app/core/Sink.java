// Stand-in for a Material TextInputLayout end-icon delegate merged with a flushable sink (shrunk API as called here).
package app.core;

import android.widget.EditText;

public class Sink {
    public EditText editText;

    public void refreshState() {
    }

    public void flush(boolean force) {
    }
}
