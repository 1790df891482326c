/*
 * Builds and shows the details screen's feedback dialog each time show is called. The title
 * becomes the message field's hint, and the dialog is sized to the screen width. The close and
 * cancel buttons dismiss it. Submit dismisses it only when the message is not blank.
 */
package app.core;

import android.app.Dialog;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.devappsplay.starcinema.R;

import solvedex.vibeone.activity.DetailsSeriesActivity;

/** The feedback dialog of the series details: a message about the series ("Series - name"). */
public final class OptionsDialog {
    public final DetailsSeriesActivity activity;
    /**
     * Replaced on each call of show and kept so the click lambdas can dismiss the current dialog.
     */
    public Dialog dialog;

    public OptionsDialog(DetailsSeriesActivity activity) {
        this.activity = activity;
    }

    public final void show(String title) {
        // A dialog shown on a finishing activity can fail to attach its window, so nothing is
        // built then.
        if (activity.isFinishing()) {
            return;
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_feed_back);
        EditText message = dialog.findViewById(R.id.et_messages);
        message.setHint(title);
        dialog.findViewById(R.id.iv_close).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Text made only of spaces counts as empty. The error is set on the field, and the
            // dialog stays open.
            if (message.getText().toString().trim().isEmpty()) {
                message.setError("Preencha este campo");
                return;
            }
            dialog.dismiss();
        });
        dialog.show();
        // The window is sized after show(), which stretches the dialog to the full width with a
        // height that fits its content.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
