package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Task base: onPause() runs first on the calling thread, createData() runs on this task's
 * executor, and its result is handed to handleData(Object) on the main thread.
 */
public abstract class ReceiverHelper implements Runnable {
    // Object-typed: callers cast it to ThreadPoolExecutor. The worker thread ends when idle.
    public Object executor = new ThreadPoolExecutor(0, 1, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Pre-execute step, on the calling thread. */
    public void onPause() {
    }

    /** Background step; its return value goes to handleData. */
    public abstract Object createData();

    /** Result step, on the main thread. */
    public void handleData(Object data) {
    }

    public final void execute() {
        new BackgroundLoader(this, 0).run();
    }

    public final void start() {
        execute();
    }

    public void onStart() {
        execute();
    }

    @Override
    public void run() {
        execute();
    }

    public final Handler getHandler() {
        return this.mainHandler;
    }

    public final Handler getMainHandler() {
        return this.mainHandler;
    }

    public final void shutdownExecutor() {
        ((ThreadPoolExecutor) this.executor).shutdown();
    }

    public final void cancel() {
        ((ThreadPoolExecutor) this.executor).shutdownNow();
    }
}
