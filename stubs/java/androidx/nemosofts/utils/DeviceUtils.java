// Stand-in for the nemosofts library DeviceUtils (device id, TV detection, grid sizes).
package androidx.nemosofts.utils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;

public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getDeviceID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static boolean isTvBox(Context context) {
        UiModeManager manager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return manager != null && manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    /** Width of one of {@code columns} equal columns across the screen, with {@code padding} px around each. */
    public static int getColumnWidth(Context context, int columns, int padding) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return (screenWidth - (columns + 1) * padding) / columns;
    }

    public static boolean isLandscapeView(int width, int height) {
        return width > height;
    }
}
