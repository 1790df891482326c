/*
 * A load callback that hides a progress bar when loading finishes or resets; mode decides whether
 * finishing also dismisses a dialog through AppUtils.
 */
package app.core;

import android.view.View;
import android.widget.ProgressBar;

public final class HideProgressCallback extends LoadCallback {
    public final int mode;
    public final ProgressBar progressBar;

    public HideProgressCallback(ProgressBar progressBar, int i) {
        this.mode = i;
        this.progressBar = progressBar;
    }

    @Override
    public final void onFinish() {
        // Mode 0 only hides the bar; any other value, such as 1, also calls
        // AppUtils.dismissDialog.
        switch (this.mode) {
            case 0:
                this.progressBar.setVisibility(View.GONE);
                return;
            default:
                this.progressBar.setVisibility(View.GONE);
                AppUtils.dismissDialog();
                return;
        }
    }

    @Override
    public final void onReset() {
        // Both branches do the same thing, so a reset never touches the dialog.
        switch (this.mode) {
            case 0:
                this.progressBar.setVisibility(View.GONE);
                return;
            default:
                this.progressBar.setVisibility(View.GONE);
                return;
        }
    }
}
