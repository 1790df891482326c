package app.core;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Opens the app's databases and preferences once in the background at start, so the first screen
 * finds them ready; then ends its executor.
 */
public final class WarmUpTask implements Runnable {
    public final Context context;
    public final Executor executor;
    public final int kind;

    public WarmUpTask(Context context, Executor executor, int kind) {
        this.context = context;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            new PrefsStore(context, 18);
            new CacheStore(context);
            new StreamDatabase(context).close();
            VodCacheHelper.getInstance(context).getWritableDatabase();
        } catch (Exception ignored) {
        } finally {
            if (executor instanceof ExecutorService) {
                ((ExecutorService) executor).shutdown();
            }
        }
    }
}
