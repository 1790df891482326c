package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.nemosofts.material.Toasty;

import solvedex.vibeone.activity.SettingClearDataActivity;
import solvedex.vibeone.activity.ui.BlackPantherActivity;
import solvedex.vibeone.activity.ui.VUIActivity;

/**
 * One Runnable, three jobs by kind: 7 shows the launcher's error (title, message) in a dialog that
 * closes the app; 17 clears one history table of the current profile on the clear-data screen;
 * 1 (Black Panther) and 20 (VUI) fit a home theme's design canvas to its parent, as the screen does it.
 */
public final class ClearRunnable implements Runnable {
    public final Activity activity;
    public final Object first;
    public final Object second;
    public final int kind;

    public ClearRunnable(Activity activity, Object first, Object second, int kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                showError((String) first, (String) second);
                break;
            case 17:
                clearTable((String) first, (String) second);
                break;
            case 1:
                ((BlackPantherActivity) activity).scaleCanvas((View) first, (View) second);
                break;
            default:
                ((VUIActivity) activity).scaleCanvasToFit((View) first, (View) second);
                break;
        }
    }

    private void showError(String title, String message) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Fechar", (dialog, which) -> activity.finish())
                .show();
    }

    /** Deletes the current profile's rows of table (recent_live, recent_movie, movie_seek ...). */
    private void clearTable(String table, String label) {
        SettingClearDataActivity screen = (SettingClearDataActivity) activity;
        try {
            StreamDatabase db = screen.cacheManager;
            db.database.delete(table, "user_id=?", new String[]{db.session.getCurrentUserId()});
        } catch (Exception ignored) {
        }
        if (screen.isFinishing()) {
            return;
        }
        screen.progressDialog.dismiss();
        Toasty.makeText(screen, label, 1);
    }
}
