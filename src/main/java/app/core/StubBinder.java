/*
 * A Binder base whose asInterface turns an IBinder into a BinderInterface, preferring a local
 * implementation and otherwise wrapping the remote binder in a BinderProxy.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class StubBinder extends Binder implements BinderInterface {

    public static BinderInterface asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("");
        // When there is no local object, or the local object has another type, the code falls back
        // to the proxy.
        if (queryLocalInterface == null || !(queryLocalInterface instanceof BinderInterface)) {
            BinderProxy binderProxy = new BinderProxy();
            binderProxy.remote = iBinder;
            return binderProxy;
        }
        return (BinderInterface) queryLocalInterface;
    }
}
