// Stand-in for androidx savedstate SavedStateRegistry.SavedStateProvider (shrunk API as called here).
package app.core;

import android.os.Bundle;

public interface SavedStateProvider {
    Bundle saveState();
}
