// Stand-in for the nemosofts library's launcher callback (method names as LauncherActivity wrote them).
package androidx.nemosofts;

public interface LauncherListener {
    void onStartPairing();

    void onConnected();

    void onError(String message);
}
