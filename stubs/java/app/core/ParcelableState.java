// Stand-in for androidx customview AbsSavedState.
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class ParcelableState extends AbsSavedState {

    public ParcelableState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public ParcelableState(Parcelable superState) {
        super(superState);
    }
}
