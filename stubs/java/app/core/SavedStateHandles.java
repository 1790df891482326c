// Stand-in for androidx lifecycle SavedStateHandle (shrunk API as called here).
package app.core;

import android.os.Bundle;

public final class SavedStateHandles {
    public final Bundle values;

    public SavedStateHandles(Bundle values) {
        this.values = values;
    }
}
