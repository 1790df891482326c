// Stand-in for the material snackbar manager's main-thread handler callback: no snackbars are queued here.
package app.core;

import android.os.Handler;
import android.os.Message;

public class HandlerCallback2 implements Handler.Callback {

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }
}
