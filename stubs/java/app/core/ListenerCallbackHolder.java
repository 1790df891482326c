// Stand-in for a media3 holder of a listener callback (shrunk API as called here).
package app.core;

public class ListenerCallbackHolder {
    public ListenerCallback callback;
}
