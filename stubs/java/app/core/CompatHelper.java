// Stand-in for androidx.core compat helpers (EdgeToEdge on the window, AppOpsManagerCompat.checkOpNoThrow).
package app.core;

import android.app.AppOpsManager;
import android.view.Window;

public final class CompatHelper {

    public static void applyEdgeToEdge(Window window) {
        window.setDecorFitsSystemWindows(false);
    }

    /** The picture-in-picture app-op of the package (MODE_ALLOWED when allowed). */
    public static int checkPipOp(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, uid, packageName);
    }
}
