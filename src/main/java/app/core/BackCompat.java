/*
 * Static helpers that register back callbacks at overlay priority and read the serializable "item"
 * extra from an Intent as a DownloadItem.
 */
package app.core;

import android.content.Intent;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.io.Serializable;

public abstract class BackCompat {
    public static OnBackInvokedCallback asBackCallback(Object cb) {
        return (OnBackInvokedCallback) cb;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher d, BackCallback cb) {
        // Overlay priority ranks above the default priority, so this callback receives back
        // presses first.
        int priority = OnBackInvokedDispatcher.PRIORITY_OVERLAY;
        d.registerOnBackInvokedCallback(priority, cb);
    }

    public static Serializable getItemExtra(Intent intent) {
        return intent.getSerializableExtra("item", DownloadItem.class);
    }
}
