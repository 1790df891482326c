// Stand-in for Play services parcel helper (writes a wrapper as a binder) (shrunk API as called here).
package app.core;

import android.os.Parcel;

public final class ParcelWriter {
    public static void write(Parcel parcel, ObjectWrapper wrapper) {
        parcel.writeStrongBinder(null);
    }
}
