// Stand-in for media3 PlayerControlView.SettingsAdapter (shrunk API as called here).
package app.core;

public class SettingsListAdapter {
    public Object subTexts = new String[2];
}
