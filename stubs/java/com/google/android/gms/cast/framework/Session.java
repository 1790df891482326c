// Stand-in for Cast Session (shrunk API as called here).
package com.google.android.gms.cast.framework;

public abstract class Session {
    public boolean isConnected() {
        return false;
    }
}
