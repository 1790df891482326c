// Stand-in for the nemosofts library ColorUtils (text colours for the light or dark theme).
package androidx.nemosofts.theme;

import android.content.Context;

public final class ColorUtils {

    private ColorUtils() {
    }

    // Pages 1-3 are the dark, grey and blue themes; page 0 follows the dark flag.
    private static boolean isDark(Context context) {
        ThemeEngine engine = new ThemeEngine(context);
        return engine.getThemePage() != 0 || Boolean.TRUE.equals(engine.getIsDark());
    }

    public static int colorTitleSub(Context context) {
        return isDark(context) ? 0xB3FFFFFF : 0x8A000000;
    }
}
