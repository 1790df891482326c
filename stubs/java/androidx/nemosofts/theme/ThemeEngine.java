// Stand-in for the nemosofts library ThemeEngine (theme page and dark mode in preferences, edge-to-edge).
package androidx.nemosofts.theme;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.Window;

public class ThemeEngine {

    private final SharedPreferences prefs;

    public ThemeEngine(Context context) {
        prefs = context.getSharedPreferences("theme_engine", Context.MODE_PRIVATE);
    }

    public int getThemePage() {
        return prefs.getInt("theme_page", 0);
    }

    public void setThemePage(int page) {
        prefs.edit().putInt("theme_page", page).apply();
    }

    public Boolean getIsDark() {
        return prefs.getBoolean("is_dark", false);
    }

    public void setDark(boolean dark) {
        prefs.edit().putBoolean("is_dark", dark).apply();
    }

    public void setThemeMode(boolean mode) {
        prefs.edit().putBoolean("theme_mode", mode).apply();
    }

    /** Lets the content draw behind transparent status and navigation bars. */
    public void applyEdgeToEdge(Activity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
