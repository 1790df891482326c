/*
 * Runs process-wide setup at startup: stores the application context statically, schedules a
 * one-time warm-up task, builds a disk-cached HTTP client handed to an image loader whose result
 * becomes the EventBus instance, and registers an activity lifecycle tracker.
 */
package solvedex.vibeone.activity;

import android.content.Context;
import android.os.StrictMode;

import androidx.nemosofts.Application;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.core.ActivityLifecycleTracker;
import app.core.ActionDispatcher;
import app.core.DiskCache;
import app.core.EventBus;
import app.core.HttpClient;
import app.core.HttpClientBuilder;
import app.core.ImageLoaderBuilder;
import app.core.WarmUpTask;

public class MyApplication extends Application {

    /**
     * Null until onCreate assigns it, so it must not be read before the application is created.
     */
    public static Context appContext;
    public final AtomicBoolean warmUpStarted = new AtomicBoolean(false);
    public final AtomicBoolean warmUpBlocked = new AtomicBoolean(false);

    @Override
    public final String setApplicationID() {
        return "org.example.streamapp";
    }
    @Override
    public final String setProductID() {
        return "YOUR_PRODUCT_ID";
    }
    @Override
    public final void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // Schedule the warm-up task only once.
        if (!warmUpBlocked.get() && !warmUpStarted.get() && warmUpStarted.compareAndSet(false, true)) {
            Executor warmUpExec = Executors.newSingleThreadExecutor();
            // The task receives the same single-thread executor it runs on.
            warmUpExec.execute(new WarmUpTask(this, warmUpExec, 13));
        }
        try {
            File cacheDir = new File(getCacheDir(), "picasso_poster_cache");
            HttpClientBuilder clientBuilder = new HttpClientBuilder();
            // 62914560 bytes is 60 × 1024 × 1024, a 60 MiB cap on the cache directory.
            clientBuilder.cache = new DiskCache(cacheDir, 62914560L);
            TimeUnit unit = TimeUnit.SECONDS;
            clientBuilder.connectTimeout(15L);
            clientBuilder.readTimeout(20L, unit);
            clientBuilder.writeTimeout(20L, unit);
            HttpClient client = new HttpClient(clientBuilder);
            ImageLoaderBuilder loader = new ImageLoaderBuilder(getApplicationContext());
            ActionDispatcher downloader = new ActionDispatcher(7, client);
            // If the new loader already has a downloader, the exception thrown here is caught
            // below and no EventBus instance is set.
            if (loader.downloader != null) {
                throw new IllegalStateException("Downloader already set.");
            }
            loader.downloader = downloader;
            EventBus.setInstance(loader.build());
        } catch (IllegalStateException e) {
        } catch (Exception e) { }

        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        getApplicationContext();
    }

}
