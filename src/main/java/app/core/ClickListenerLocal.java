/*
 * Handles the two buttons of the local videos screen by kind. Kind 0 asks the system for a video
 * file and hands the pick to the screen's resultLauncher; any other kind shows the shared exit
 * dialog.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import solvedex.vibeone.activity.LocalStorageActivity;

/** Buttons of the local videos screen: 0 picks a video file (resultLauncher), 1 the exit dialog. */
public final class ClickListenerLocal implements View.OnClickListener {
    public final LocalStorageActivity activity;
    public final int kind;

    public ClickListenerLocal(LocalStorageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("video/*");
            activity.resultLauncher.launch(intent);
        } else {
            AppUtils.showExitDialog(activity);
        }
    }
}
