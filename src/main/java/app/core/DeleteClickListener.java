package app.core;

import android.view.View;

/** "Delete" of the delete dialog. Kind 0 (TV layout) deletes first, other kinds close the dialog first. */
public final class DeleteClickListener implements View.OnClickListener {
    public final DeleteListener listener;
    public final int kind;

    public DeleteClickListener(DeleteListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            listener.onDelete();
            AppUtils.dismissDialog();
        } else {
            AppUtils.dismissDialog();
            listener.onDelete();
        }
    }
}
