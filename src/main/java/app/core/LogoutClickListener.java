package app.core;

import android.view.View;

/** "Yes" of the logout dialog. Kind 0 (TV layout) logs out first, other kinds close the dialog first. */
public final class LogoutClickListener implements View.OnClickListener {
    public final LogoutListener listener;
    public final int kind;

    public LogoutClickListener(LogoutListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            listener.onLogout();
            AppUtils.dismissDialog();
        } else {
            AppUtils.dismissDialog();
            listener.onLogout();
        }
    }
}
