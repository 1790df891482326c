/*
 * Callbacks for a LoadTask3 on cancellation, success, progress and failure. On failure the
 * callback chooses the returned LoadDecision.
 */
package app.core;

import java.io.IOException;

public interface TransferCallback {
    void onCanceled(LoadTask3 loadTask3, long j, long j2, boolean z);

    void onSucceeded(LoadTask3 loadTask3, long j, long j2);

    LoadDecision onFailure(LoadTask3 loadTask3, long j, long j2, IOException iOException, int i);

    void onProgress(LoadTask3 loadTask3, long j, long j2, int i);
}
