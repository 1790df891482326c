// Stand-in for the material checkable-button SavedState creator (kind 5).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public class SavedStateCreator implements Parcelable.ClassLoaderCreator<BooleanSavedState> {

    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public BooleanSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new BooleanSavedState(source, loader);
    }

    @Override
    public BooleanSavedState createFromParcel(Parcel source) {
        return new BooleanSavedState(source, null);
    }

    @Override
    public BooleanSavedState[] newArray(int size) {
        return new BooleanSavedState[size];
    }
}
