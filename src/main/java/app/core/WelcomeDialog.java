/*
 * Shows a full-screen welcome dialog that greets the given name and cannot be cancelled by back or
 * by an outside touch.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.devappsplay.starcinema.R;

public final class WelcomeDialog extends Dialog {
    public final String welcomeName;

    public WelcomeDialog(Context context, String userName) {
        super(context, R.style.FullScreenDialogTheme);
        this.welcomeName = userName;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE; it must be requested before setContentView, or the
        // call throws.
        requestWindowFeature(1);
        setContentView(R.layout.dialog_login);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView textView2 = (TextView) findViewById(R.id.dialog_welcome);
        if (textView2 != null) {
            // A null name is printed as "null".
            textView2.setText("Bem-vindo, " + this.welcomeName);
        }
        Window window = getWindow();
        if (window != null) {
            WindowUtils.hideSystemUi(window);
            // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen once
            // the system UI is hidden.
            window.setLayout(-1, -1);
        }
    }
}
