package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * R8-merged: the request builder of the HTTP client (no-arg constructor, see ApiHttpClient), the
 * cast analytics controller that CastSessionListener reports to, and the share helper of the
 * details screen.
 */
public final class RequestBuilder extends ApiHttpClient {
    public final Activity activity;

    // Cast analytics controller.
    public Object client;
    public Object sessionState;
    public Object listener;
    public SessionEventWrapper lastEvent;

    public RequestBuilder() {
        this.activity = null;
    }

    public RequestBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Opens the system chooser to send text as plain text. */
    public void share(String text) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(send, null));
    }

    public void dispatch(SessionEventWrapper event) {
        lastEvent = event;
    }

    public void endSession() {
        sessionState = null;
    }

    public SessionState2 getSessionState() {
        return (SessionState2) sessionState;
    }
}
