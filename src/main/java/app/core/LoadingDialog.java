/*
 * Shows a dialog that fills the window with a single message. Back press and outside touches
 * cannot dismiss it, so it stays until the code that opened it dismisses it.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

/** Full-screen wait dialog with a message, shown while a task runs. */
public final class LoadingDialog extends Dialog {
    public final String message;

    public LoadingDialog(Context context, String message) {
        super(context, R.style.FullScreenDialogTheme);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_login);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView text = findViewById(R.id.dialog_welcome);
        // The message view is optional in the layout; without it the dialog still shows, just with
        // no text.
        if (text != null) {
            text.setText(message);
        }
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height, which stretches the dialog window over
            // the whole screen.
            window.setLayout(-1, -1);
        }
    }
}
