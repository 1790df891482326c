package app.core;

import java.util.ArrayList;

/**
 * Short-EPG load callback: onStart before the request, onEnd with the status ("1" on success) and
 * the EpgListing entries. RequestTask reports through EpgResultCallback's onComplete/onResult,
 * which lead here.
 */
public interface EpgLoadListener extends EpgResultCallback {
    void onStart();

    void onEnd(String success, ArrayList value);

    @Override
    default void onComplete() {
        onStart();
    }

    @Override
    default void onResult(String success, ArrayList value) {
        onEnd(success, value);
    }
}
