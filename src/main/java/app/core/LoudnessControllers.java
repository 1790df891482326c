/*
 * Creates an Android LoudnessCodecController for an audio session, delivering listener callbacks
 * through InlineExecutor.INSTANCE.
 */
package app.core;

import android.media.LoudnessCodecController;

public abstract class LoudnessControllers {
    public static LoudnessCodecController createLoudnessController(int audioSessionId, LoudnessUpdateListener listener) {
        LoudnessCodecController loudnessCodecController = LoudnessCodecController.create(audioSessionId, InlineExecutor.INSTANCE, listener);
        return loudnessCodecController;
    }
}
