// Stand-in for the nemosofts library Toasty (styled toasts, shown here as plain Toasts).
package androidx.nemosofts.material;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

public final class Toasty {

    private Toasty() {
    }

    /** Shows the text; {@code type} picks the style (success, error, info ...), not drawn here. */
    public static void makeText(Context context, String message, int type) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }

    /** Same, with the icon flag of the styled toast. */
    public static void makeText(Context context, boolean withIcon, String message, int type) {
        makeText(context, message, type);
    }

    /** Close button of a Toasty dialog. */
    public static void a(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
