/*
 * Turns Cast session lifecycle callbacks into ProgressEvent objects, wraps each in a
 * SessionEventWrapper and dispatches it through the shared RequestBuilder. Most lifecycle
 * callbacks also refresh the controller's SessionState2 from the live CastSession. Failures and
 * the end of a session dispatch their event first and then call endSession. The zz-named callbacks
 * write into the same SessionState2: zzb appends track entries, zzc stores media status, and zzd
 * counts calls.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.zzr;

public final class CastSessionListener implements zzr, SessionManagerListener {

    /**
     * Shared hub: every callback reads its client, sessionState or listener, or dispatches events
     * through it.
     */
    public final RequestBuilder controller;

    public CastSessionListener(RequestBuilder controller) {
        this.controller = controller;
    }

    @Override
    public void onSessionStarting(Session session) {
        CastSession castSession = (CastSession) session;
        // The first argument is the phase code, 2 here. The other callbacks use 4 for started or
        // resumed, 5 for start failed, 6 for suspended, 7 for resuming, 8 for resume failed, 9 for
        // ended and 3 in zza, and all of them pass 15 as the second argument.
        ProgressEvent event = new ProgressEvent(2, 15);
        // The client state is captured before dispatch, so the event carries the state at the
        // moment the session starts.
        event.state = ((CastRemoteClient) controller.client).getState();

        controller.dispatch(new SessionEventWrapper(event));

        // The controller must already hold a session state when callbacks arrive; it is refreshed
        // from the new session.
        SessionState2 cs = (SessionState2) controller.sessionState;
        AppUtils.checkNotNull(cs);
        cs.update(castSession);

        // The cast fails if the controller's listener is not a CastSessionListener.
        castSession.zzb((CastSessionListener) controller.listener);
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        CastSession castSession = (CastSession) session;
        ProgressEvent event = new ProgressEvent(4, 15);
        controller.dispatch(new SessionEventWrapper(event));

        SessionState2 cs = (SessionState2) controller.sessionState;
        AppUtils.checkNotNull(cs);
        cs.update(castSession);
        cs = (SessionState2) controller.sessionState;
        AppUtils.checkNotNull(cs);
        // The first id seen is kept. A later, different id records code 4: with "A" stored, "B"
        // triggers record(4) and another "A" does nothing. TextUtils.equals also treats two nulls
        // as equal.
        if (cs.sessionId == null) {
            cs.sessionId = sessionId;
        } else {
            if (!TextUtils.equals(sessionId, cs.sessionId)) {
                cs.record(4);
            }
        }


    }

    @Override
    public void onSessionStartFailed(Session session, int errorCode) {
        CastSession castSession = (CastSession) session;
        ProgressEvent event = new ProgressEvent(5, 15);
        event.errorCode = errorCode;
        controller.dispatch(new SessionEventWrapper(event));
        // The failure event is dispatched before endSession, so receivers see it while the session
        // still exists.
        controller.endSession();
    }

    @Override
    public void onSessionEnding(Session session) {
        // Ending emits nothing; the event and teardown happen in onSessionEnded.
        CastSession castSession = (CastSession) session;
    }

    @Override
    public void onSessionResumed(Session session, boolean wasSuspended) {
        CastSession castSession = (CastSession) session;
        // Resuming reuses code 4 like onSessionStarted, but the session id is not checked here.
        ProgressEvent event = new ProgressEvent(4, 15);
        controller.dispatch(new SessionEventWrapper(event));

        SessionState2 cs = (SessionState2) controller.sessionState;
        AppUtils.checkNotNull(cs);
        cs.update(castSession);
    }

    @Override
    public void onSessionResuming(Session session, String sessionId) {
        CastSession castSession = (CastSession) session;
        ProgressEvent event = new ProgressEvent(7, 15);
        controller.dispatch(new SessionEventWrapper(event));

        SessionState2 cs = (SessionState2) controller.sessionState;
        AppUtils.checkNotNull(cs);
        cs.update(castSession);
        cs = (SessionState2) controller.sessionState;
        AppUtils.checkNotNull(cs);
        // This applies the same rule as onSessionStarted: the first id is stored and any later
        // mismatch records code 4.
        if (cs.sessionId == null) {
            cs.sessionId = sessionId;
        } else {
            if (!TextUtils.equals(sessionId, cs.sessionId)) {
                cs.record(4);
            }
        }


    }

    @Override
    public void onSessionResumeFailed(Session session, int errorCode) {
        CastSession castSession = (CastSession) session;
        ProgressEvent event = new ProgressEvent(8, 15);
        event.errorCode = errorCode;
        controller.dispatch(new SessionEventWrapper(event));
        controller.endSession();
    }

    @Override
    public void onSessionSuspended(Session session, int reason) {
        CastSession castSession = (CastSession) session;
        ProgressEvent event = new ProgressEvent(6, 15);
        // The suspension reason travels in the errorCode field.
        event.errorCode = reason;
        controller.dispatch(new SessionEventWrapper(event));

        SessionState2 cs = (SessionState2) controller.sessionState;
        AppUtils.checkNotNull(cs);
        cs.update(castSession);
    }

    @Override
    public void onSessionEnded(Session session, int error) {
        CastSession castSession = (CastSession) session;
        ProgressEvent event = new ProgressEvent(9, 15);
        event.errorCode = error;
        // The client state is read again so the end event reports the state at shutdown.
        event.state = ((CastRemoteClient) controller.client).getState();
        controller.dispatch(new SessionEventWrapper(event));
        controller.endSession();
    }

    @Override
    public void zza() {
        // Dispatches only; session state is left untouched.
        ProgressEvent event = new ProgressEvent(3, 15);
        controller.dispatch(new SessionEventWrapper(event));
    }

    @Override
    public void zzb(String id, long timestamp, int status, long startTime, long endTime) {
        // Copies the five arguments into a TrackInfo, stamps the entry with the state's current
        // sequence, and appends it, so each call adds one entry.
        SessionState2 cs = controller.getSessionState();
        TrackInfo trackInfo = new TrackInfo(id);
        trackInfo.timestamp = timestamp;
        trackInfo.status = status;
        trackInfo.startTime = startTime;
        trackInfo.endTime = endTime;
        TrackEntry trackController = new TrackEntry(trackInfo);
        trackController.sequence = cs.sequence;
        cs.entries.add(trackController);
    }

    @Override
    public void zzc(MediaStatus mediaStatus) {
        // A null status is ignored.
        if (mediaStatus != null) {
            SessionState2 cs = controller.getSessionState();
            MediaStatusWrapper item = new MediaStatusWrapper(mediaStatus);
            MediaState mediaState = new MediaState(item);
            // A stored state of 2 is kept and the incoming status is dropped. With no stored
            // state, or any other state such as 1, the new status replaces it with the current
            // sequence.
            if (cs.mediaState == null || cs.mediaState.state != 2) {
                mediaState.sequence = cs.sequence;
                cs.mediaState = mediaState;
            }

        }
    }

    @Override
    public void zzd() {
        SessionState2 cs = controller.getSessionState();
        // Counts each call; nothing else is read or changed.
        cs.eventCount = cs.eventCount + 1;
    }
}
