package app.core;

/** Marks that the player keeps the screen on (TV boxes); the window flag does the work. */
public final class ScreenLock {
    public static boolean acquired;

    public static void acquire() {
        acquired = true;
    }
}
