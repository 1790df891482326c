/*
 * Receives binder transactions under the remote display callbacks descriptor and turns each one
 * into a call on one of five abstract handlers. zza reads the arguments for codes 1 to 5 from the
 * parcel in a fixed order. It checks that nothing is left over, calls the matching method and
 * writes a no-exception reply. Any other code returns false, so the transaction is reported as not
 * handled.
 */
package app.core;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

public abstract class RemoteDisplayCallbacksStub extends RemoteDisplayStub implements RemoteDisplayCallbacks {
    public RemoteDisplayCallbacksStub() {
        super("com.google.android.gms.cast.remote_display.ICastRemoteDisplayCallbacks");
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            // Reads must follow the sender's write order exactly: code 1 carries two ints, then a
            // Surface, then the callback data.
            int firstInt = data.readInt();
            int secondInt = data.readInt();
            Surface surface = (Surface) ParcelHelper.readTyped(data, Surface.CREATOR);
            DisplayCallbackData callbackData = (DisplayCallbackData) ParcelHelper.readTyped(data, DisplayCallbackData.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            zzb(firstInt, secondInt, surface, callbackData);
        } else if (code == 2) {
            int intValue = data.readInt();
            DisplayCallbackData callbackData = (DisplayCallbackData) ParcelHelper.readTyped(data, DisplayCallbackData.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            zzd(intValue, callbackData);
        } else if (code == 3) {
            DisplayCallbackData callbackData = (DisplayCallbackData) ParcelHelper.readTyped(data, DisplayCallbackData.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            zzf(callbackData);
        } else if (code == 4) {
            DisplayCallbackData callbackData = (DisplayCallbackData) ParcelHelper.readTyped(data, DisplayCallbackData.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            zzc(callbackData);
        } else if (code != 5) {
            return false;
        } else {
            boolean flag = ParcelHelper.readBoolean(data);
            DisplayCallbackData callbackData = (DisplayCallbackData) ParcelHelper.readTyped(data, DisplayCallbackData.CREATOR);
            ParcelHelper.enforceNoDataAvail(data);
            zze(flag, callbackData);
        }
        // This is reached only for codes 1 to 5, and the reply carries nothing beyond the
        // no-exception marker.
        reply.writeNoException();
        return true;
    }
}
