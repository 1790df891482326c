/*
 * Sends requests over a Binder and turns the strong binder in each reply into a CastSession2
 * through ObjectWrapper.asInterface. Every method writes the wrapped argument, then the fixed
 * module name, then its own scalar arguments, and uses its own transaction code: 2, 4, 7 or 8. The
 * write order has to match what the remote side reads for that code. The constructor passes its
 * arguments to CastProxyBase unchanged.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Binder proxy that asks the remote loader for objects of the cast framework module.
public final class CastContextProxy extends CastProxyBase {
    public final CastSession2 createSession(ObjectWrapper context, int i) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelWriter.write(obtainAndWriteInterfaceToken, context);
        obtainAndWriteInterfaceToken.writeString("com.google.android.gms.cast.framework.dynamite");
        obtainAndWriteInterfaceToken.writeInt(i);
        // A RemoteException leaves the method here, before the reply is read or recycled.
        Parcel transactAndReadException = transact(2, obtainAndWriteInterfaceToken);
        CastSession2 asInterface = ObjectWrapper.asInterface(transactAndReadException.readStrongBinder());
        // The reply is recycled only after the binder has been read from it, because a recycled
        // parcel must not be read again.
        transactAndReadException.recycle();
        return asInterface;
    }

    public final CastSession2 createContext(ObjectWrapper context, int version) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelWriter.write(obtainAndWriteInterfaceToken, context);
        obtainAndWriteInterfaceToken.writeString("com.google.android.gms.cast.framework.dynamite");
        obtainAndWriteInterfaceToken.writeInt(version);
        Parcel transactAndReadException = transact(4, obtainAndWriteInterfaceToken);
        CastSession2 asInterface = ObjectWrapper.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    public final CastSession2 createSessionDelayed(ObjectWrapper objectWrapper, boolean z, long j) throws RemoteException {
        Parcel obtain = obtainParcel();
        ParcelWriter.write(obtain, objectWrapper);
        obtain.writeString("com.google.android.gms.cast.framework.dynamite");
        // The boolean travels as an int, 1 for true and 0 for false, and is followed by the long.
        obtain.writeInt(z ? 1 : 0);
        obtain.writeLong(j);
        Parcel transactAndReadException = transact(7, obtain);
        CastSession2 asInterface = ObjectWrapper.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    public final CastSession2 createSessionWithExtra(ObjectWrapper context, int version, ObjectWrapper extra) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainParcel();
        ParcelWriter.write(obtainAndWriteInterfaceToken, context);
        obtainAndWriteInterfaceToken.writeString("com.google.android.gms.cast.framework.dynamite");
        obtainAndWriteInterfaceToken.writeInt(version);
        // The second wrapper is written after the version, so code 8 carries two wrapped objects
        // around the int.
        ParcelWriter.write(obtainAndWriteInterfaceToken, extra);
        Parcel transactAndReadException = transact(8, obtainAndWriteInterfaceToken);
        CastSession2 asInterface = ObjectWrapper.asInterface(transactAndReadException.readStrongBinder());
        transactAndReadException.recycle();
        return asInterface;
    }

    public CastContextProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
