// Stand-in for media3 AudioAttributes (shrunk API as called here).
package app.core;

public final class AudioAttrs {
    public static final AudioAttrs DEFAULT = new AudioAttrs();
}
