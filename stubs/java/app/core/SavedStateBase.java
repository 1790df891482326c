// Stand-in for androidx customview AbsSavedState (as named by the material views).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

public class SavedStateBase extends AbsSavedState {

    public SavedStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }

    public SavedStateBase(Parcelable superState) {
        super(superState);
    }
}
