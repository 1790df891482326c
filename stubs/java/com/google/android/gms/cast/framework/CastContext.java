// Stand-in for Cast CastContext (no device is ever connected; shrunk API as called here).
package com.google.android.gms.cast.framework;

import android.content.Context;

public final class CastContext {
    public static CastContext instance;
    public final SessionManager sessionManager = new SessionManager();

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext();
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }
}
