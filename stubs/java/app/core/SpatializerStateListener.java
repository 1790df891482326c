// Stand-in for media3 spatializer state listener (shrunk API as called here).
package app.core;

import android.media.Spatializer;

public interface SpatializerStateListener extends Spatializer.OnSpatializerStateChangedListener {
}
