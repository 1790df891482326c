// Stand-in for a media3 player volume control (shrunk API as called here).
package app.core;

public interface VolumeController {
    void setVolume(float volume);
}
