package app.core;

import android.content.Context;

/** The app preferences (PrefsStore) under the name the poster adapter uses. */
public class SessionStore extends PrefsStore {
    public SessionStore(Context context) {
        super(context, 18);
    }
}
