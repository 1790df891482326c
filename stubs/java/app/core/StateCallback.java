// Stand-in for R8-merged library listener interfaces: Play services OnConnectionFailedListener and media3 player/volume callbacks (method names as its implementors wrote them).
package app.core;

public interface StateCallback {
    void onConnectionFailed(ConnectionResult result);

    void onVolumeChanged(int streamType, float volume);

    void onAudioSessionChanged(int audioSessionId);

    void onEnded();

    void onSeekDone(int reason);

    void runDeferred();
}
