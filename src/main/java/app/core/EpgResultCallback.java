package app.core;

import java.util.ArrayList;

/** Listener of a short-EPG request (RequestTask type 2). */
public interface EpgResultCallback {
    /** Before the request runs. */
    void onComplete();

    /** success "1" with the EpgListing entries, "0" on failure. */
    void onResult(String success, ArrayList value);
}
