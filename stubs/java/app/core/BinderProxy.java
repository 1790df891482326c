// Stand-in for the AIDL proxy of BinderInterface (shrunk API as called here).
package app.core;

import android.os.IBinder;

public final class BinderProxy implements BinderInterface {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
