// Stand-in for okhttp RealCall.AsyncCall (shrunk API as called here): runs the call and hands the outcome to its callback.
package app.core;

import java.io.IOException;

public final class QueuedCall implements Runnable {
    public final RealCall call;
    public final CallbackHolder callback;

    public QueuedCall(RealCall call, CallbackHolder callback) {
        this.call = call;
        this.callback = callback;
    }

    @Override
    public void run() {
        Response response;
        try {
            response = call.execute();
        } catch (IOException e) {
            callback.onFailure(call, e);
            return;
        }
        try {
            callback.onResponse(call, response);
        } catch (IOException e) {
            callback.onFailure(call, e);
        }
    }
}
