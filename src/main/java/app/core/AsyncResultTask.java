/*
 * Runs the blocking call on whichever thread executes this Runnable, turns any exception into a
 * null result, then posts an ErrorTask with the listener, result and code 8 to the handler's
 * thread.
 */
package app.core;

import android.os.Handler;

public final class AsyncResultTask implements Runnable {

    public ResultListener listener;
    public BlockingCallable callable;
    public Handler handler;

    @Override
    public final void run() {
        Object result = null;
        try {
            result = callable.call();
        } catch (Exception ignored) {
            // a failed call delivers a null result
        }

        final ResultListener finalListener = this.listener;
        final Object finalResult = result;

        handler.post(new ErrorTask(finalListener, finalResult, 8));
    }
}
