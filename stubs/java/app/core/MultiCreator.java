// Stand-in for Parcelable creators merged by kind (shrunk API as called here).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiCreator implements Parcelable.Creator {
    public final int kind;

    public MultiCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        switch (kind) {
            case 7:
                return new SemanticVersion(source);
            // Other kinds read nothing and return null, unlike a real creator.
            default:
                return null;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 7:
                return new SemanticVersion[size];
            default:
                return new Object[size];
        }
    }
}
