/*
 * Routes audio focus changes to one of two targets chosen by type. With type 0 it updates an
 * AudioFocusManager's focus state and sends it messages; with any other type it pauses a
 * RadioActivity's player on loss. The obj field must hold the class that matches type, or the cast
 * in onAudioFocusChange throws.
 */
package app.core;

import android.media.AudioManager;

import solvedex.vibeone.activity.RadioActivity;

public final class AudioFocusHandler
        implements AudioManager.OnAudioFocusChangeListener {

    public final int type;
    public final Object obj;

    public AudioFocusHandler(int type, Object obj) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (this.type) {
            case 0:

                AudioFocusManager manager = ((AudioFocusManager) this.obj);

                switch (focusChange) {

                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                        // Only the can-duck case passes this test: it ducks with state 4 unless
                        // attributes exist with type 1, in which case it falls through and is
                        // handled like a full transient loss.
                        if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {

                            PlaybackAttributes attributes = manager.attributes;
                            if (attributes == null || attributes.type != 1) {

                                manager.setFocusState(4);
                                break;
                            }
                        }

                        manager.sendMessage(0);
                        manager.setFocusState(3);
                        break;

                    case AudioManager.AUDIOFOCUS_GAIN:
                        manager.setFocusState(2);
                        manager.sendMessage(1);
                        break;

                    // Permanent loss is the only case that also abandons focus; the transient
                    // cases keep the request and only change state.
                    case AudioManager.AUDIOFOCUS_LOSS:

                        manager.sendMessage(-1);
                        manager.abandonFocus();
                        manager.setFocusState(1);

                        break;

                    default:
                        // Any other focus code is just logged, and the state stays unchanged.
                        HashUtil.logValue(focusChange, "Unknown focus change type: ");
                }
                break;

            default:
                RadioActivity radioActivity = (RadioActivity) this.obj;
                // Only AUDIOFOCUS_LOSS and AUDIOFOCUS_LOSS_TRANSIENT pause playback; gain and
                // can-duck loss leave it playing.
                if (focusChange != AudioManager.AUDIOFOCUS_LOSS) {

                    if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
                        break;
                }

                try {

                    if (radioActivity.player.isPlaying()) {

                        radioActivity.pausePlayback();
                    }

                } catch (Exception e) {
                    // Focus loss handling is best effort.
                }
                break;
        }
    }
}
