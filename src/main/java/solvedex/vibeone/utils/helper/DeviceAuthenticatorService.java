/*
 * Android service that creates a BinderHelper in onCreate and returns that helper's IBinder to
 * every binding client. Because onCreate runs before onBind, binderHelper is already set when a
 * client binds.
 */
package solvedex.vibeone.utils.helper;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.core.BinderHelper;

public final class DeviceAuthenticatorService extends Service {

    public BinderHelper binderHelper;

    @Override
    public void onCreate() {
        super.onCreate();
        binderHelper = new BinderHelper(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binderHelper.getIBinder();
    }
}
