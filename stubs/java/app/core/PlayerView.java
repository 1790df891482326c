// Stand-in for media3 PlayerControlView internals (fullscreen and settings window) (shrunk API as called here).
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public class PlayerView extends FrameLayout {
    public PlayerController player;
    public boolean fullscreen;
    public final SettingsListAdapter settingsAdapter = new SettingsListAdapter();
    public final PopupWindow settingsWindow;
    public Object optionsAdapter;
    public Object playerHolder;
    public Object shownSettings;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        settingsWindow = new PopupWindow(context);
    }

    public void setFullscreenState(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /** Puts the given settings list in the settings window. */
    public void displaySettings(Object adapter) {
        shownSettings = adapter;
    }
}
