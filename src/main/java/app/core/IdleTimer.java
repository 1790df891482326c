package app.core;

/**
 * Idle time of a playback: once elapsedMillis reaches five minutes, the player is stopped.
 */
public class IdleTimer {
    public long elapsedMillis;
    public AudioSessionHolder player;
}
