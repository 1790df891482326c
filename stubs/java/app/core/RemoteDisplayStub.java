// Stand-in for Cast binder stub (shrunk API as called here).
package app.core;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteDisplayStub extends InterfaceStub {
    public RemoteDisplayStub(String descriptor) {
        super(descriptor);
    }

    public abstract boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException;

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        try {
            return zza(code, data, reply, 0);
        } catch (RemoteException e) {
            return false;
        }
    }
}
