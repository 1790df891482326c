package app.core;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.MultipleScreenActivity;
import solvedex.vibeone.activity.SettingMultiScreenActivity;

/**
 * A listener that carries its target, by kind: 7 the image loader's downloader (target: the HTTP
 * client), 9 the OpenVPN profiles list (target: its screen), the multi-screen layout dialog
 * (target: SettingMultiScreenActivity, or MultipleScreenActivity when it asks on open), and the
 * action provider's menu item (target: MenuItemData).
 */
public final class ActionDispatcher {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A screen layout picked in the multi-screen dialog (1 to 5): the multi-screen page shows it;
     * the settings screen stores it as "screen_data" and shows it after a short progress.
     */
    public final void onScreenSelected(int screen) {
        if (target instanceof MultipleScreenActivity) {
            ((MultipleScreenActivity) target).applyScreenLayout(screen);
            return;
        }
        SettingMultiScreenActivity activity = (SettingMultiScreenActivity) target;
        SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.prefs.editor;
        editor.putInt("screen_data", screen);
        editor.apply();
        activity.findViewById(R.id.tv_select).setVisibility(View.GONE);
        activity.findViewById(R.id.pb_select).setVisibility(View.VISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(new UiActionRunner(26, this), 500L);
    }
}
