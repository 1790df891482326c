// Stand-in for media3 AudioOffloadPreferences (shrunk API as called here).
package app.core;

public final class AudioOffloadPrefs {
    public static final AudioOffloadPrefs DEFAULT = new AudioOffloadPrefs();
    public boolean requireHostHandling;
    public boolean requireGapless;
}
