// Stand-in for Play services BasePendingResult (shrunk API as called here).
package app.core;

import com.google.android.gms.common.api.Status;

public class PendingStatusResult {
    public Status result;

    public void setResult(Status result) {
        this.result = result;
    }
}
