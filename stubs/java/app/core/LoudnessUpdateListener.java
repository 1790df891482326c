// Stand-in for media3 loudness codec listener (shrunk API as called here).
package app.core;

import android.media.LoudnessCodecController;

public class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
}
