// Stand-in for the media3 audio-session-id update runnable (shrunk API as called here).
package app.core;

public final class AudioSessionTask implements Runnable {
    public final AudioState state;
    public final Integer sessionId;
    public final int kind;

    public AudioSessionTask(AudioState state, Integer sessionId, int kind) {
        this.state = state;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.audioSessionId = sessionId;
    }
}
