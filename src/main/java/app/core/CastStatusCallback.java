/*
 * Turns a task outcome into a Status for one PendingStatusResult. Success becomes status code 0.
 * Failure becomes code 8 with "unknown error", unless the exception is a StatusException, in which
 * case its code and message are copied instead.
 */
package app.core;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.api.Status;

public final class CastStatusCallback implements FailureListener, SuccessListener {

    public final PendingStatusResult resultSink;

    public CastStatusCallback(PendingStatusResult resultSink) {
        this.resultSink = resultSink;
    }

    @Override
    public final void onFailure(Exception e) {
        Status status = new Status(8, "unknown error", null, null);
        if (e instanceof StatusException) {
            StatusException statusException = (StatusException) e;
            status = new Status(statusException.status.statusCode, statusException.getMessage(), null, null);
        }
        int i = CastSession.zza;
        resultSink.setResult(status);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value is cast to Void and never read, so only the fact of completion
        // matters.
        Void ignored = (Void) obj;
        int i = CastSession.zza;
        Status status = new Status(0, null, null, null);
        resultSink.setResult(status);
    }
}
