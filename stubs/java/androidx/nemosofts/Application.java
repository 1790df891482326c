// Stand-in for the nemosofts library Application (keeps the app and product ids; no licence key).
package androidx.nemosofts;

import android.content.Context;

public abstract class Application extends android.app.Application {

    public abstract String setApplicationID();

    public abstract String setProductID();

    @Override
    public void onCreate() {
        super.onCreate();
        // LauncherTask reads both ids from the "envato" preferences.
        getSharedPreferences("envato", Context.MODE_PRIVATE).edit()
                .putString("application_id", setApplicationID())
                .putString("product_id", setProductID())
                .apply();
    }
}
