// Stand-in for Cast internal session listener zzr (shrunk API as called here).
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.MediaStatus;

public interface zzr {
    void zza();

    void zzb(String id, long timestamp, int status, long startTime, long endTime);

    void zzc(MediaStatus mediaStatus);

    void zzd();
}
