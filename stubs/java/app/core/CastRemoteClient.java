// Stand-in for Cast remote client (shrunk API as called here).
package app.core;

public class CastRemoteClient {
    public int state;

    public int getState() {
        return state;
    }
}
