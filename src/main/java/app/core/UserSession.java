package app.core;

import android.content.Context;

/**
 * The app preferences (PrefsStore) under the name some screens use. The same name also carries
 * a loaded emoji font: its typeface and metadata list.
 */
public class UserSession extends PrefsStore {
    public Object typeface;
    public Object metadata;

    public UserSession(Context context, int kind) {
        super(context, kind);
    }

    public UserSession(Object typeface, Object metadata) {
        super(0);
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
