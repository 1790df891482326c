package app.core;

import android.view.View;

/**
 * "Yes" of the reload dialog: the section's update date (dateKey, e.g. "date_tv") is cleared so the
 * section counts as not loaded, then the reload runs. Kind 0 (TV layout) reloads before closing the
 * dialog, other kinds after.
 */
public final class ResetClickListener implements View.OnClickListener {
    public final Action onReset;
    public final String dateKey;
    public final int kind;

    public ResetClickListener(Action onReset, String dateKey, int kind) {
        this.onReset = onReset;
        this.dateKey = dateKey;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        view.getContext().getApplicationContext().getSharedPreferences("APPLICATION_ID_sp_nemosofts", 0)
                .edit().remove(dateKey).apply();
        if (kind == 0) {
            onReset.execute();
            AppUtils.dismissDialog();
        } else {
            AppUtils.dismissDialog();
            onReset.execute();
        }
    }
}
