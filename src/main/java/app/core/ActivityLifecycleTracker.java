/*
 * Keeps two static values that any code can read: the most recently resumed activity and how many
 * activities are started. Lifecycle callbacks update both, so they only change once this is
 * registered with the Application.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Follows the app's activities: the one in front and how many are started. */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static Activity currentActivity;
    public static int startedCount;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Clamped at zero, so a stop with no counted start cannot push the count negative.
        startedCount = Math.max(0, startedCount - 1);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is still the front one, so destroying a
        // background activity keeps the current reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }
}
