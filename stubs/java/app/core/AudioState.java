// Stand-in for media3 player audio state (shrunk API as called here).
package app.core;

public class AudioState {
    public Integer audioSessionId;
    public Object eventHandler;
    public int pendingCount;
    public Object result;

    public void complete(Object result) {
        this.result = result;
    }
}
