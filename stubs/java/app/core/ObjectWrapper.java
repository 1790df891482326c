// Stand-in for Play services ObjectWrapper (shrunk API as called here).
package app.core;

import android.os.IBinder;
import android.os.IInterface;

public class ObjectWrapper {
    public final Object wrapped;

    public ObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static CastSession2 asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
        // A remote binder gives null here, while the library's asInterface wraps it in a proxy.
        return local instanceof CastSession2 ? (CastSession2) local : null;
    }
}
