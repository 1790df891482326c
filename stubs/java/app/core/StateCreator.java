// Stand-in for androidx appcompat Toolbar.SavedState's creator (kind 9).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds SavedState from parcels, with a null loader when none given.
 */
public class StateCreator implements Parcelable.ClassLoaderCreator<SavedState> {

    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SavedState(source, loader);
    }

    @Override
    public SavedState createFromParcel(Parcel source) {
        return new SavedState(source, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
