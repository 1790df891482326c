// Stand-in for androidx lifecycle SavedStateHandle.Companion.createHandle (shrunk API as called here).
package app.core;

import android.os.Bundle;

public final class SavedStateHandleFactory {
    private SavedStateHandleFactory() {
    }

    /** The restored state, else the default args, else nothing. */
    public static SavedStateHandles create(Bundle restoredState, Bundle defaultState) {
        Bundle values = new Bundle();
        if (restoredState != null) {
            values.putAll(restoredState);
        } else if (defaultState != null) {
            values.putAll(defaultState);
        }
        return new SavedStateHandles(values);
    }
}
