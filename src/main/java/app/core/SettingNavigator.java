/*
 * A Runnable bound to the settings screen that opens the screen chosen by an action code when run.
 * Most codes start a settings sub-activity. Code 2 only constructs an ActivityTask, and any other
 * code opens the VPN profile screen tagged as coming from the app.
 */
package app.core;

import android.content.Intent;

import solvedex.vibeone.activity.OpenVPNProfileActivity;
import solvedex.vibeone.activity.ProfileActivity;
import solvedex.vibeone.activity.SettingActivity;
import solvedex.vibeone.activity.SettingClearDataActivity;
import solvedex.vibeone.activity.SettingFormatActivity;
import solvedex.vibeone.activity.SettingMultiScreenActivity;
import solvedex.vibeone.activity.SettingPlayerActivity;

public final class SettingNavigator implements Runnable {

    /**
     * Codes 0–5 select a fixed destination; any other value falls to the VPN profile branch.
     */
    public final int action;
    public final SettingActivity activity;

    public SettingNavigator(SettingActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        SettingActivity callbackSetting = this.activity;

        switch (i) {
            case 0: {
                // getClass() throws if the activity is null, so a missing activity fails before
                // any Intent is built.
                callbackSetting.getClass();
                callbackSetting.startActivity(new Intent(callbackSetting, SettingFormatActivity.class));
                return;
            }
            case 1: {
                callbackSetting.getClass();
                callbackSetting.startActivity(new Intent(callbackSetting, SettingClearDataActivity.class));
                return;
            }
            case 2: {
                // The object is created and discarded, so any effect comes from its constructor
                // with code 26.
                new ActivityTask(callbackSetting, 26);
                return;
            }
            case 3: {
                callbackSetting.getClass();
                callbackSetting.startActivity(new Intent(callbackSetting, ProfileActivity.class));
                return;
            }
            case 4: {
                callbackSetting.getClass();
                callbackSetting.startActivity(new Intent(callbackSetting, SettingMultiScreenActivity.class));
                return;
            }
            case 5: {
                callbackSetting.getClass();
                callbackSetting.startActivity(new Intent(callbackSetting, SettingPlayerActivity.class));
                return;
            }
            default: {
                callbackSetting.getClass();
                Intent intent = new Intent(callbackSetting, OpenVPNProfileActivity.class);
                // The "from" extra set to "app" is the only extra passed by any branch.
                intent.putExtra("from", "app");
                callbackSetting.startActivity(intent);
                return;
            }
        }
    }
}
