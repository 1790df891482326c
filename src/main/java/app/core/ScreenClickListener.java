package app.core;

import android.view.View;

import solvedex.vibeone.activity.SettingMultiScreenActivity;

/** Multi-screen settings buttons: 0 back, 1 opens the layout dialog (the pick is stored as screen_data). */
public final class ScreenClickListener implements View.OnClickListener {
    public final SettingMultiScreenActivity activity;
    public final int kind;

    public ScreenClickListener(SettingMultiScreenActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.finish();
        } else {
            AppUtils.showScreenDialog(activity, new ActionDispatcher(0, activity));
        }
    }
}
