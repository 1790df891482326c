// Stand-in for media3 AudioRendererEventListener.EventDispatcher (shrunk API as called here).
package app.core;

import android.os.Handler;

public class EventDispatcher {
    /** The handler events are posted to, or null when nobody listens. */
    public Handler a;
    public Object listener;
}
