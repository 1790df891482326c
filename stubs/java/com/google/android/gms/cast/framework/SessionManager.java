// Stand-in for Cast SessionManager (there is never a current session; shrunk API as called here).
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public final class SessionManager {
    public final List<Object> listeners = new ArrayList<>();

    public CastSession getCurrentCastSession() {
        return null;
    }

    public void addSessionManagerListener(Object listener, Class<? extends Session> sessionClass) {
        listeners.add(listener);
    }

    public void removeSessionManagerListener(Object listener, Class<? extends Session> sessionClass) {
        listeners.remove(listener);
    }
}
