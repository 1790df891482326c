// Stand-in for Cast remote display callbacks (shrunk API as called here).
package app.core;

import android.view.Surface;

public interface RemoteDisplayCallbacks {
    void zzb(int width, int height, Surface surface, DisplayCallbackData data);

    void zzc(DisplayCallbackData data);

    void zzd(int status, DisplayCallbackData data);

    void zze(boolean flag, DisplayCallbackData data);

    void zzf(DisplayCallbackData data);
}
