package app.core;

import android.view.View;

/** Buttons of the wallpaper dialog (kinds 21 back and 22 background): both close it. */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;

    public DialogClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AppUtils.dismissDialog();
    }
}
