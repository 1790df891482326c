// Stand-in for Play services ApiException (shrunk API as called here).
package app.core;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        super(status.statusMessage);
        this.status = status;
    }
}
