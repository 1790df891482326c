package core;

import android.content.DialogInterface;

/**
 * Rows of the live player's choice dialogs (kind 1 the stream format, kind 2 the video track):
 * closes the dialog and reports the chosen row.
 */
public final class ChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ItemClickListener callback;

    public ChoiceListener(int kind, ItemClickListener callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.onItemClick(which);
    }
}
