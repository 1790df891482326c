/*
 * Parcelable view state that adds a selected index and an expanded flag to the superclass state.
 * Both are written after the superclass data and read back in the same order, with the flag stored
 * as the int 1 or 0.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState extends ParcelableState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(9);
    public int selectedIndex;
    public boolean expanded;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.selectedIndex = parcel.readInt();
        this.expanded = parcel.readInt() != 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.selectedIndex);
        parcel.writeInt(this.expanded ? 1 : 0);
    }

    /**
     * State created for saving starts with index 0 and expanded false until the fields are set.
     */
    public SavedState(Parcelable superState) {
        super(superState);
    }
}
