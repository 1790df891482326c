// Stand-in for a library screen on/off listener (shrunk API as called here).
package app.core;

public interface ScreenStateListener {
    void onScreenOn();

    void onScreenOff();
}
