/*
 * Holds two caches, a work queue and a result listener, and keeps one process-wide
 * ServiceComponent in a volatile field. initialize builds that component once using double-checked
 * locking. current() then gets the locator from the component's provider and throws
 * IllegalStateException if initialize has not run. The constructor also submits an InitTask to the
 * prefs executor.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceLocator {

    public static volatile ServiceComponent instance;

    public final CacheStore imageCache;

    public final CacheStore diskCache;

    public final WorkQueue requestQueue;

    public final ResultListener requestListener;

    public ServiceLocator(CacheStore imageCache,
                          CacheStore diskCache,
                          WorkQueue requestQueue,
                          ResultListener requestListener,
                          PrefsStore prefs) {
        this.imageCache = imageCache;
        this.diskCache = diskCache;
        this.requestQueue = requestQueue;
        this.requestListener = requestListener;
        ((Executor) prefs.executor).execute(new InitTask(9, prefs));
    }

    public static void initialize(Context context) {
        // The second check inside the lock keeps two racing threads from both building; a context
        // passed after the first build is ignored.
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    ServiceComponentBuilder builder = new ServiceComponentBuilder();
                    builder.context = context;
                    instance = builder.build();
                }
            }
        }
    }

    public static ServiceLocator current() {
        ServiceComponent component = instance;
        if (component != null) {
            return (ServiceLocator) component.locatorProvider.get();
        }
        throw new IllegalStateException("Not initialized!");
    }

}
