// Stand-in for androidx.core API-level helpers (Window and AppOpsManager calls of API 29/35).
package core;

import android.app.AppOpsManager;
import android.view.Window;

public final class ApiCompat {

    private ApiCompat() {
    }

    /** Keeps the content out of the system bars on API 35, where edge-to-edge is enforced. */
    public static void configureWindow(Window window) {
        window.setDecorFitsSystemWindows(true);
    }

    /** AppOpsManager.unsafeCheckOpNoThrow for the picture-in-picture op. */
    public static int checkPipOp(AppOpsManager appOps, int uid, String packageName) {
        return appOps.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE, uid, packageName);
    }
}
