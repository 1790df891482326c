package app.core;

import android.app.Activity;

/** The locale step of a screen's start under its shrunk name: LocaleHelper does the work. */
public final class m70 {

    private m70() {
    }

    public static void a(Activity activity) {
        LocaleHelper.apply(activity);
    }
}
