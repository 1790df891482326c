// Stand-in for a media3 player listener adapter that knows its player (shrunk API as called here).
package app.core;

public class PlayerCallbackAdapter extends ListenerCallback {
    public PlayerController player;

    public PlayerCallbackAdapter(int kind) {
        super(kind);
    }
}
