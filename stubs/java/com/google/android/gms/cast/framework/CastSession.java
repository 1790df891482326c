// Stand-in for Cast CastSession (shrunk API as called here).
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class CastSession extends Session {
    public static final int zza = 0;
    public Object listener;

    public RemoteMediaClient getRemoteMediaClient() {
        return null;
    }

    public void zzb(Object listener) {
        this.listener = listener;
    }
}
