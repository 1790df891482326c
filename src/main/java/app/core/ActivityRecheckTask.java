package app.core;

import android.app.Activity;

import solvedex.vibeone.activity.ExoPlayerLiveActivity;

/**
 * A Runnable by kind: 7 re-checks the device with the panel for an activity (the 20 s recheck of
 * DeviceGuard), 11 refreshes the live player's clock every second while it is started, and 29
 * refreshes a toolbar's menu.
 */
public final class ActivityRecheckTask implements Runnable {
    public static final long CLOCK_REFRESH_MS = 1000L;

    public final int kind;
    public final Object target;

    public ActivityRecheckTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                Activity activity = (Activity) target;
                DeviceGuard.pendingChecks.remove(activity);
                if (!activity.isFinishing()) {
                    DeviceGuard.checkDeviceAccess(activity, false, null);
                }
                break;
            }
            case 11: {
                ExoPlayerLiveActivity live = (ExoPlayerLiveActivity) target;
                if (!live.isFinishing()) {
                    live.updateClock();
                    live.mainHandler.postDelayed(this, CLOCK_REFRESH_MS);
                }
                break;
            }
            default:
                ((ToolbarActionBar) target).ensureMenu();
                break;
        }
    }
}
