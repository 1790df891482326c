/*
 * Runs one of two steps of a load, chosen by mode. Mode 0 calls onPause on the helper and queues a
 * mode-1 copy on the helper's executor. Mode 1 builds the data on that executor and posts it to
 * the main handler as a DeferredTask.
 */
package app.core;

import java.util.concurrent.ThreadPoolExecutor;

public final class BackgroundLoader implements Runnable {
    public final int mode;
    public final ReceiverHelper target;

    public BackgroundLoader(ReceiverHelper receiverHelper, int mode) {
        this.mode = mode;
        this.target = receiverHelper;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ReceiverHelper handle = this.target;
                handle.onPause();
                ((ThreadPoolExecutor) handle.executor).execute(new BackgroundLoader(handle,1));
                break;
            default:
                ReceiverHelper handle2 = this.target;
                try {
                    // If createData throws, the exception is dropped and nothing is posted.
                    Object data = handle2.createData();
                    handle2.getMainHandler().post(new DeferredTask(handle2,data,2));
                } catch (Exception err) {}
                break;
        }
    }
}
