// Stand-in for Cast remote display callback data (shrunk API as called here).
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class DisplayCallbackData implements Parcelable {
    public static final Creator<DisplayCallbackData> CREATOR = new Creator<DisplayCallbackData>() {
        @Override
        public DisplayCallbackData createFromParcel(Parcel source) {
            return new DisplayCallbackData();
        }

        @Override
        public DisplayCallbackData[] newArray(int size) {
            return new DisplayCallbackData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
