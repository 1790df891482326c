// Stand-in for media3 ExoPlayerImpl as the control view and analytics see it (shrunk API as called here).
package app.core;

public class PlayerController {
    public final ListenerStore listeners = new ListenerStore();
    public TrackSelectionParams trackSelectionParameters = new TrackSelectionParams();
    public int lastEventType;

    public boolean isCommandAvailable(int command) {
        return true;
    }

    public TrackSelectionParams getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    public void setTrackSelectionParameters(TrackSelectionParams parameters) {
        trackSelectionParameters = parameters;
    }

    /** An analytics event time: the elapsed real time. */
    public Object currentEventTime() {
        return android.os.SystemClock.elapsedRealtime();
    }

    public Object newEventContext() {
        return currentEventTime();
    }

    /** No media session is connected here, so a media button is not handled. */
    public boolean dispatchMediaButtonEvent(android.view.KeyEvent event) {
        return false;
    }

    /** Records the event; there are no analytics listeners here. */
    public void sendEvent(Object eventTime, int eventType, Object event) {
        lastEventType = eventType;
    }
}
