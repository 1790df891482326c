package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import androidx.nemosofts.material.Toasty;

import solvedex.vibeone.activity.SettingClearDataActivity;

/**
 * One Runnable, three jobs by kind: 7 shows the launcher's error (title, message) in a dialog that
 * closes the app; 17 clears one history table of the current profile on the clear-data screen;
 * 1 and 20 scale a home theme's design canvas to fit its parent, centred.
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
            default:
                fitCanvas((View) first, (View) second);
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

    /** Scales canvas uniformly so it fits parent, and centres it. */
    private static void fitCanvas(View parent, View canvas) {
        int pw = parent.getWidth();
        int ph = parent.getHeight();
        int cw = canvas.getWidth();
        int ch = canvas.getHeight();
        if (pw <= 0 || ph <= 0 || cw <= 0 || ch <= 0) {
            return;
        }
        float scale = Math.min(pw / (float) cw, ph / (float) ch);
        canvas.setPivotX(0f);
        canvas.setPivotY(0f);
        canvas.setScaleX(scale);
        canvas.setScaleY(scale);
        canvas.setTranslationX((pw - cw * scale) / 2f - canvas.getLeft());
        canvas.setTranslationY((ph - ch * scale) / 2f - canvas.getTop());
    }
}
