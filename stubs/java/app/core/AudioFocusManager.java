// Stand-in for media3 AudioFocusManager (shrunk API as called here).
package app.core;

public class AudioFocusManager {
    public PlaybackAttributes attributes;
    public int focusState;
    public int lastMessage;
    public boolean focusAbandoned;

    public void setFocusState(int state) {
        focusState = state;
    }

    /** Tells the player the focus command (-1 do not play, 0 wait, 1 play). */
    public void sendMessage(int command) {
        lastMessage = command;
    }

    public void abandonFocus() {
        focusAbandoned = true;
    }
}
